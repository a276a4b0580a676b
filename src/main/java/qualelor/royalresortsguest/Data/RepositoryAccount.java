/*
 * Loads and saves tblAccount rows as Account objects through BaseHelper, and delivers every result
 * through the IRepositoryAccount callback rather than through return values. RetriveAcounts reads
 * one stay's rows, newest fkAccTrxID first, maps each row by column name and passes the list to
 * getListAccount. insertAccount and deleteAccount report a success flag and BaseHelper's delete
 * result.
 */
package qualelor.royalresortsguest.Data;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import qualelor.royalresortsguest.Data.interfaces.IRepositoryAccount;
import qualelor.royalresortsguest.Models.DataBase.Account;

public class RepositoryAccount {
    /**
     * Receives the list, the insert flag and the delete result. It must be non-null before any
     * method is called.
     */
    IRepositoryAccount iRepositoryAccount;
    BaseHelper baseHelper;

    public RepositoryAccount(IRepositoryAccount iRepositoryAccount, BaseHelper baseHelper) {
        this.iRepositoryAccount = iRepositoryAccount;
        this.baseHelper = baseHelper;
    }

    public void RetriveAcounts(String id) {
        List<Account> list = new ArrayList<>();
        // id is placed unquoted after "StayInfoID=", so it must be numeric text. For example, "7"
        // selects stay 7. A null id returns every row unsorted.
        Cursor cursor = baseHelper.getListOrderCriteria("tblAccount", id, "fkAccTrxID");
        cursor.moveToFirst();

        // The count check covers the empty result: with zero rows the loop is skipped and an empty
        // list is still delivered.
        if (cursor.getCount() != 0) {
            do {
                Account objet = new Account();
                objet.setStayInfoID(getIntCursor(cursor, "StayInfoID"));
                objet.setDatabaseName(getStringCursor(cursor, "DatabaseName"));
                objet.setFkAccTrxID(getIntCursor(cursor, "fkAccTrxID"));
                objet.setVoucher(getStringCursor(cursor, "Voucher"));
                objet.setPlaceDesc(getStringCursor(cursor, "PlaceDesc"));
                objet.setAmount(getFloatCursor(cursor, "Amount"));
                objet.setTrxDate(getStringCursor(cursor, "TrxDate"));
                objet.setPersonID(getIntCursor(cursor, "PersonID"));
                objet.setSubTotal(getFloatCursor(cursor, "SubTotal"));
                objet.setTips(getFloatCursor(cursor, "Tips"));
                objet.setCashier(getStringCursor(cursor, "Cashier"));
                objet.setTrxTypeCode(getStringCursor(cursor, "TrxTypeCode"));
                objet.setTrxTime(getStringCursor(cursor, "TrxTime"));
                // The flag is true for the stored text "1" or "true" (ignoring case); "0" or null
                // give false.
                String ynTrxDetail = getStringCursor(cursor, "ynTrxDetail");
                objet.setYnTrxDetail("1".equals(ynTrxDetail) || Boolean.parseBoolean(ynTrxDetail));
                objet.setPeopleFDeskID(getIntCursor(cursor, "PeopleFDeskID"));
                objet.setRRRewards(getStringCursor(cursor, "RRRewards"));
                objet.setURLTicket(getStringCursor(cursor, "URLTicket"));
                list.add(objet);
            } while (cursor.moveToNext());

        }
        cursor.close();

        // Called once per retrieval, even when the list is empty.
        iRepositoryAccount.getListAccount(list);

    }

    public void insertAccount(Account objeto) {

        ContentValues values = new ContentValues();
        values.put("StayInfoID", objeto.getStayInfoID());
        values.put("DatabaseName", objeto.getDatabaseName());
        values.put("fkAccTrxID", objeto.getFkAccTrxID());
        values.put("Voucher", objeto.getVoucher());
        values.put("PlaceDesc", objeto.getPlaceDesc());
        values.put("Amount", objeto.getAmount());
        values.put("TrxDate", objeto.getTrxDate());
        values.put("PersonID", objeto.getPersonID());
        values.put("SubTotal", objeto.getSubTotal());
        values.put("Tips", objeto.getTips());
        values.put("Cashier", objeto.getCashier());
        values.put("TrxTypeCode", objeto.getTrxTypeCode());
        values.put("TrxTime", objeto.getTrxTime());
        values.put("ynTrxDetail", objeto.getYnTrxDetail());
        values.put("PeopleFDeskID", objeto.getPeopleFDeskID());
        values.put("RRRewards", objeto.getRRRewards());
        values.put("URLTicket", objeto.getURLTicket());

        // BaseHelper.insert returns -1 only on failure, so every other id becomes true.
        if (baseHelper.insert("tblAccount", values) != -1)
            iRepositoryAccount.insertAccount(true);
        else
            iRepositoryAccount.insertAccount(false);
    }

    public void deleteAccount() {
        // The "" literal makes BaseHelper clear the whole table, and deleted is then 1 however
        // many rows existed.
        int deleted = baseHelper.delete("tblAccount", "");
        iRepositoryAccount.deleteAccountAccount(deleted);
    }

    /**
     * Columns are looked up by name on each call. A name the cursor lacks gives -1.
     */
    public int getColumnIndex(String para, Cursor c) {
        return c.getColumnIndex(para);
    }

    public String getStringCursor(Cursor c, String columna) {
        return c.getString(getColumnIndex(columna, c));
    }

    public int getIntCursor(Cursor c, String columna) {
        return c.getInt(getColumnIndex(columna, c));
    }

    /**
     * Returns the column's float boxed as a Float.
     */
    public Float getFloatCursor(Cursor c, String columna) {
        return c.getFloat(getColumnIndex(columna, c));
    }

}
