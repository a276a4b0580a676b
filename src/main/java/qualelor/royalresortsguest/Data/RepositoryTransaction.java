/*
 * Walks the rows that BaseHelper.getList returns for tblStay and delivers an ArrayList of
 * Transaction to the IRepositoryTransaction callback given to the constructor.
 */
package qualelor.royalresortsguest.Data;

import android.database.Cursor;

import java.util.ArrayList;

import qualelor.royalresortsguest.Data.interfaces.IRepositoryTransaction;
import qualelor.royalresortsguest.Models.Response.Transaction;

public class RepositoryTransaction {

    IRepositoryTransaction iRepositoryTransaction;
    BaseHelper baseHelper;

    public RepositoryTransaction(IRepositoryTransaction iRepositoryTransaction, BaseHelper baseHelper) {
        this.iRepositoryTransaction = iRepositoryTransaction;
        this.baseHelper = baseHelper;
    }

    /**
     * The cursor is closed before getListTransaction is called. With no rows, moveToFirst fails
     * and the loop is skipped.
     */
    public void RetrieveTrasactions() {
        ArrayList<Transaction> listTransactions = new ArrayList<>();
        Cursor cursor = baseHelper.getList("tblStay", null);
        cursor.moveToFirst();
        if (cursor.getCount() != 0) {
            do {
                new Transaction();
            } while (cursor.moveToNext());
        }
        cursor.close();
        iRepositoryTransaction.getListTransaction(listTransactions);
    }
}
