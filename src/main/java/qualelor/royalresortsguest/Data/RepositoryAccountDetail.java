/*
 * Maps tblAccountDetail rows to AccountDetails objects through BaseHelper, and reports results
 * through the IRepositoryAccountDetail callback. One RetriveAcountsDetails overload reads every
 * row, and the other reads only the rows whose fkAccTrxID matches the object passed in. Both hand
 * the list to getListAccountDetail. Insert reports a success flag, and delete reports BaseHelper's
 * delete result.
 */
package qualelor.royalresortsguest.Data;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import qualelor.royalresortsguest.Data.interfaces.IRepositoryAccountDetail;
import qualelor.royalresortsguest.Models.DataBase.AccountDetails;

public class RepositoryAccountDetail {
    IRepositoryAccountDetail iRepositoryAccountDetail;
    BaseHelper baseHelper;

    public RepositoryAccountDetail(IRepositoryAccountDetail iRepositoryAccountDetail, BaseHelper baseHelper) {
        this.iRepositoryAccountDetail = iRepositoryAccountDetail;
        this.baseHelper = baseHelper;
    }

    public void insertAccountDetails(AccountDetails objeto) {
        ContentValues values = new ContentValues();
        values.put("fkAccTrxID", objeto.getFkAccTrxID());
        values.put("ItemCode", objeto.getItemCode());
        values.put("Quantity", objeto.getQuantity());
        values.put("ItemDesc", objeto.getItemDesc());
        values.put("Total", objeto.getTotal());
        values.put("StayInfoID", objeto.getStayInfoID());

        // A -1 row id from BaseHelper.insert is the only failure case.
        if (baseHelper.insert("tblAccountDetail", values) != -1)
            iRepositoryAccountDetail.insertAccountDetail(true);
        else
            iRepositoryAccountDetail.insertAccountDetail(false);
    }

    public void deleteAccountDetails(AccountDetails objeto) {
        // The argument is not used. The "" literal clears every row in tblAccountDetail and yields
        // 1.
        int delete = baseHelper.delete("tblAccountDetail", "");
        iRepositoryAccountDetail.deleteAccountDetail(delete);
    }

    public int getColumnIndex(String para, Cursor c) {
        return c.getColumnIndex(para);
    }

    public String getStringCursor(Cursor c, String columna) {
        return c.getString(getColumnIndex(columna, c));
    }

    public int getIntCursor(Cursor c, String columna) {
        return c.getInt(getColumnIndex(columna, c));
    }

    public Float getFloatCursor(Cursor c, String columna) {
        return c.getFloat(getColumnIndex(columna, c));
    }

    public void RetriveAcountsDetails() {
        // A null where makes getList return every row of the table.
        String where = null;
        List<AccountDetails> list = new ArrayList<>();
        Cursor cursor = baseHelper.getList("tblAccountDetail", where);
        cursor.moveToFirst();

        // With zero rows the loop is skipped and the callback still receives an empty list.
        if (cursor.getCount() != 0) {
            do {
                AccountDetails objet = new AccountDetails();
                objet.setFkAccTrxID(getIntCursor(cursor, "fkAccTrxID"));
                objet.setItemCode(getStringCursor(cursor, "ItemCode"));
                // Quantity is read as a float, like Total.
                objet.setQuantity(getFloatCursor(cursor, "Quantity"));
                objet.setItemDesc(getStringCursor(cursor, "ItemDesc"));
                objet.setTotal(getFloatCursor(cursor, "Total"));
                objet.setStayInfoID(getIntCursor(cursor, "StayInfoID"));
                list.add(objet);
            } while (cursor.moveToNext());
        }
        cursor.close();
        iRepositoryAccountDetail.getListAccountDetail(list);
    }

    public void RetriveAcountsDetails(AccountDetails accountDetails) {
        List<AccountDetails> list = new ArrayList<>();
        // Builds an unquoted numeric filter. For example, fkAccTrxID 42 gives "fkAccTrxID=42".
        String where = "fkAccTrxID=" + accountDetails.getFkAccTrxID();
        Cursor cursor = baseHelper.getList("tblAccountDetail", where);
        cursor.moveToFirst();

        if (cursor.getCount() != 0) {
            do {
                AccountDetails objet = new AccountDetails();
                objet.setFkAccTrxID(getIntCursor(cursor, "fkAccTrxID"));
                objet.setItemCode(getStringCursor(cursor, "ItemCode"));
                objet.setQuantity(getFloatCursor(cursor, "Quantity"));
                objet.setItemDesc(getStringCursor(cursor, "ItemDesc"));
                objet.setTotal(getFloatCursor(cursor, "Total"));
                objet.setStayInfoID(getIntCursor(cursor, "StayInfoID"));
                list.add(objet);
            } while (cursor.moveToNext());
        }
        cursor.close();
        iRepositoryAccountDetail.getListAccountDetail(list);
    }
}
