/*
 * Keeps guest stays in tblStay through a BaseHelper and reports reads, inserts and deletes to an
 * IRepositoryStay callback. The helper comes from the constructor or from field injection.
 * setiRepositoryStay must run before any other operation, because each operation ends by calling
 * the callback. Reads turn every column into a string field of Stay, using String.valueOf for the
 * numbers. insertStay parses those strings back into int and float columns, so a Stay read here
 * can be written again whenever its numeric text parses.
 */
package qualelor.royalresortsguest.Data;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import qualelor.royalresortsguest.Data.interfaces.IRepositoryStay;
import qualelor.royalresortsguest.Models.Response.Stay;

public class RepositoryStays {

    /**
     * Stays null until setiRepositoryStay runs, and each public operation calls it at the end.
     */
    IRepositoryStay iRepositoryStay;

    public void setiRepositoryStay(IRepositoryStay iRepositoryStay) {
        this.iRepositoryStay = iRepositoryStay;
        // This call throws NullPointerException if no BaseHelper is set, which exposes a missing
        // helper at setup time.
        baseHelper.toString();
    }

    /**
     * Set by the constructor and again by RepositoryStays_MembersInjector when injection runs.
     */
    @Inject
    BaseHelper baseHelper;

    public RepositoryStays(BaseHelper baseHelper) {
        this.baseHelper = baseHelper;
    }

    /**
     * Reads every row that getList returns for a null parameter and closes the cursor. It then
     * passes the list to getListStay, which gets an empty list for an empty table.
     */
    public void RetrieveStays() {
        List<Stay> listStay = new ArrayList();
        Cursor cursor = baseHelper.getList("tblStay", null);
        cursor.moveToFirst();
        if (cursor.getCount() != 0) {
            do {
                Stay geStay = new Stay();
                // String.valueOf on a null String gives the text "null", not null, and
                // insertStay's Integer.parseInt rejects that text.
                geStay.setStayInfoID(String.valueOf(getStringCursor(cursor, "StayInfoID")));
                geStay.setDatabaseName(getStringCursor(cursor, "DatabaseName"));
                geStay.setPropertyCode(getStringCursor(cursor, "PropertyCode"));
                geStay.setUnitCode(getStringCursor(cursor, "UnitCode"));
                geStay.setStatusCode(getStringCursor(cursor, "StatusCode"));
                geStay.setStatusDesc(getStringCursor(cursor, "StatusDesc"));
                geStay.setArrivalDate(getStringCursor(cursor, "ArrivalDate"));
                geStay.setDepartureDate(getStringCursor(cursor, "DepartureDate"));
                geStay.setPropertyName(getStringCursor(cursor, "PropertyName"));
                geStay.setPrimaryPeopleID(String.valueOf(getIntCursor(cursor, "PrimaryPeopleID")));
                geStay.setOrderNo(String.valueOf(getIntCursor(cursor, "OrderNo")));
                geStay.setIntv(String.valueOf(getIntCursor(cursor, "Intv")));
                geStay.setIntvYear(String.valueOf(getIntCursor(cursor, "IntvYear")));
                geStay.setFkAccID(String.valueOf(getIntCursor(cursor, "fkAccID")));
                geStay.setFkTrxTypeID(String.valueOf(getIntCursor(cursor, "fkTrxTypeID")));
                geStay.setAccCode(getStringCursor(cursor, "AccCode"));
                // The value is read with getFloat, so 17.5 becomes "17.5", which insertStay's
                // Float.parseFloat reads back.
                geStay.setUSDExchange(String.valueOf(getFloatCursor(cursor, "USDExchange")));
                geStay.setUnitID(String.valueOf(getIntCursor(cursor, "UnitID")));
                geStay.setFloorPlanDesc(getStringCursor(cursor, "FloorPlanDesc"));
                geStay.setUnitViewDesc(getStringCursor(cursor, "UnitViewDesc"));
                geStay.setPrimAgeCFG(String.valueOf(getIntCursor(cursor, "PrimAgeCFG")));
                geStay.setFkPlaceID(String.valueOf(getIntCursor(cursor, "fkPlaceID")));
                geStay.setDepartureDateCheckOut(getStringCursor(cursor, "DepartureDateCheckOut"));
                geStay.setConfirmationCode(getStringCursor(cursor, "ConfirmationCode"));
                geStay.setFkCurrencyID(getStringCursor(cursor, "fkCurrencyID"));
                geStay.setPlaceCode(getStringCursor(cursor, "PlaceCode"));
                geStay.setfkPropertyID(getStringCursor(cursor, "fkPropertyID"));
                listStay.add(geStay);

            } while (cursor.moveToNext());
        }
        cursor.close();
        iRepositoryStay.getListStay(listStay);
    }

    /**
     * Each Integer.parseInt or Float.parseFloat throws NumberFormatException on null or
     * non-numeric text, such as a StayInfoID of "null". That ends the method before the callback
     * sees any result.
     */
    public void insertStay(Stay stay) {
        ContentValues values = new ContentValues();
        values.put("StayInfoID", Integer.parseInt(stay.getStayInfoID()));
        values.put("DatabaseName", stay.getDatabaseName());
        values.put("PropertyCode", stay.getPropertyCode());
        values.put("UnitCode", stay.getUnitCode());
        values.put("StatusCode", stay.getStatusCode());
        values.put("StatusDesc", stay.getStatusDesc());
        values.put("ArrivalDate", stay.getArrivalDate());
        values.put("DepartureDate", stay.getDepartureDate());
        values.put("PropertyName", stay.getPropertyName());
        values.put("PrimaryPeopleID", Integer.parseInt(stay.getPrimaryPeopleID()));
        values.put("OrderNo", Integer.parseInt(stay.getOrderNo()));
        values.put("Intv", Integer.parseInt(stay.getIntv()));
        values.put("IntvYear", Integer.parseInt(stay.getIntvYear()));
        values.put("fkAccID", Integer.parseInt(stay.getFkAccID()));
        values.put("fkTrxTypeID", Integer.parseInt(stay.getFkTrxTypeID()));
        values.put("AccCode", stay.getAccCode());
        values.put("USDExchange", Float.parseFloat(stay.getUSDExchange()));
        values.put("UnitID", Integer.parseInt(stay.getUnitID()));
        values.put("FloorPlanDesc", stay.getFloorPlanDesc());
        values.put("UnitViewDesc", stay.getUnitViewDesc());
        values.put("PrimAgeCFG", Integer.parseInt(stay.getPrimAgeCFG()));
        values.put("fkPlaceID", Integer.parseInt(stay.getFkPlaceID()));
        values.put("DepartureDateCheckOut", stay.getDepartureDateCheckOut());
        values.put("ConfirmationCode", stay.getConfirmationCode());
        // fkCurrencyID is stored as the text given, unlike fkPropertyID below, which must parse as
        // an int.
        values.put("fkCurrencyID", stay.getFkCurrencyID());
        values.put("PlaceCode", stay.getPlaceCode());
        values.put("fkPropertyID", Integer.parseInt(stay.getfkPropertyID()));
        // -1, SQLite's failed-insert result, is reported as failure, and any row id as success.
        Long count = baseHelper.insert("tblStay", values);

        if (count != -1) {
            iRepositoryStay.insertStay(true);
        } else {
            iRepositoryStay.insertStay(false);
        }

    }

    public int getColumnIndex(String para, Cursor c) {
        return c.getColumnIndex(para);
    }

    // Falls back to "0" when the column can't be read
    public String getStringCursor(Cursor c, String field) {
        // Starting from "0" means a failed read still yields text that Integer.parseInt accepts on
        // insert.
        String result = "0";
        // Any exception from the column lookup or the read is swallowed, so no error reaches the
        // caller.
        try {
            result = c.getString(getColumnIndex(field, c));
        } catch (Exception ex) {
        }
        return result;
    }

    /**
     * Unlike getStringCursor, the int and float getters have no fallback and let cursor exceptions
     * propagate.
     */
    public int getIntCursor(Cursor c, String field) {
        return c.getInt(getColumnIndex(field, c));
    }

    public Float getFloatCursor(Cursor c, String field) {
        return c.getFloat(getColumnIndex(field, c));
    }

    public void deleteStay(Stay stay){
        // The callback receives whatever row count BaseHelper.delete returns.
        int count = baseHelper.delete("tblStay", "");
        iRepositoryStay.deleteStays(count);
    }
}
