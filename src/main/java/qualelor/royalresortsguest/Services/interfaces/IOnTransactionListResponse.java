/*
 * Callback with a single method that receives a transaction list; it has no separate error method.
 */
package qualelor.royalresortsguest.Services.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.Transaction;

public interface  IOnTransactionListResponse {
    void OnTransactionResponse(List<Transaction> response);
}
