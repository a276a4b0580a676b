/*
 * Callbacks that return stay lists, insert outcomes and integer delete results.
 */
package qualelor.royalresortsguest.Data.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.Stay;

public interface IRepositoryStay {
    void getListStay(List<Stay> stayList);
    void insertStay(Boolean result);
    void deleteStays(int result);
}
