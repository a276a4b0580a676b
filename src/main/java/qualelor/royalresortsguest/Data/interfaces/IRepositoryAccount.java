/*
 * Callbacks through which an account repository returns account lists, insert outcomes and integer
 * delete results.
 */
package qualelor.royalresortsguest.Data.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.DataBase.Account;

public interface IRepositoryAccount {
    void getListAccount(List<Account> accountList);
    void insertAccount(Boolean result);
    void deleteAccountAccount(int result);

}
