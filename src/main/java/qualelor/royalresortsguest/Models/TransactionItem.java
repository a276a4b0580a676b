package qualelor.royalresortsguest.Models;

import java.util.List;

import qualelor.royalresortsguest.Models.Response.Transaction;

/**
 * List row holding the transactions of one date; it always reports TYPE_TRANSACTION.
 */
public class TransactionItem extends ListTransaction {

    private List<Transaction> transaction;

    public List<Transaction> getTransaction() {
        return transaction;
    }

    public void setTransaction(List<Transaction> transaction) {
        this.transaction = transaction;
    }

    @Override
    public int getType() {
        return TYPE_TRANSACTION;
    }
}
