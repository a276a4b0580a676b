/*
 * Callbacks through which a repository returns account detail lists, insert outcomes and integer
 * delete results.
 */
package qualelor.royalresortsguest.Data.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.DataBase.AccountDetails;

public interface IRepositoryAccountDetail {
    void getListAccountDetail(List<AccountDetails> detailList);
    void insertAccountDetail(Boolean result);
    void deleteAccountDetail(int result);

}
