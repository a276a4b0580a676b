/*
 * Callbacks for transaction lists, insert outcomes and delete results, plus updateTransaction,
 * which receives one Transaction.
 */
package qualelor.royalresortsguest.Data.interfaces;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.Transaction;

public interface IRepositoryTransaction {
    void insertTransaction(Boolean result);
    void getListTransaction(List<Transaction> transactionList);
    void deleteTransaction(int result);
    void updateTransaction(Transaction transaction);
}
