/*
 * Callback that receives a guest's transactions and the list of people together in a single call.
 */
package qualelor.royalresortsguest.Services.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.People;
import qualelor.royalresortsguest.Models.Response.Transaction;

public interface GuestDetail {
    void getListTransaction(List<Transaction> transactions, List<People> peoples);
}
