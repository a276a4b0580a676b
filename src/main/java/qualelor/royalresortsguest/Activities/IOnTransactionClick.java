/*
 * Single-method listener that hands one Transaction to its implementer.
 */
package qualelor.royalresortsguest.Activities;

import qualelor.royalresortsguest.Models.Response.Transaction;

public interface IOnTransactionClick {
    void onClickTransaction(Transaction transaction);
}
