/*
 * Callback that delivers a guest's transactions, people and resort credits in a single call, or an
 * error message when the detail request fails.
 */
package qualelor.royalresortsguest.Services.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.People;
import qualelor.royalresortsguest.Models.Response.ResortCredits;
import qualelor.royalresortsguest.Models.Response.Transaction;

public interface IGuestDetailService {
    void onDetailError(String errorMessage);
    void getListTransaction(List<Transaction> transactions, List<People> peoples, List<ResortCredits> resortCredits);
}
