/*
 * Reads and writes restaurant reservations in tblRestaurantReservation through a BaseHelper and
 * sends each result to an IRepositoryReservation callback; both come in through the constructor.
 * The two read paths map cursor rows the same way. RetriveAcounts takes whatever getList returns
 * for a null parameter, while RetriveRestaurantList builds its own SQL filtered by stay and by
 * date. Inserts copy each model field into ContentValues, and deletes pass the helper's row count
 * on.
 */
package qualelor.royalresortsguest.Data;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import qualelor.royalresortsguest.Data.interfaces.IRepositoryReservation;
import qualelor.royalresortsguest.Models.DataBase.RestaurantReservation;

public class RepositoryRestaurantReservation {

    IRepositoryReservation iRepositoryReservation;

    BaseHelper baseHelper;

    public RepositoryRestaurantReservation(IRepositoryReservation iRepositoryReservation, BaseHelper baseHelper) {
        this.iRepositoryReservation = iRepositoryReservation;
        this.baseHelper = baseHelper;
    }

    /**
     * Closes the cursor before handing the list to getListReservation; an empty table gives an
     * empty list.
     */
    public void RetriveAcounts(){
        List<RestaurantReservation> listReservation = new ArrayList();
        Cursor cursor = baseHelper.getList("tblRestaurantReservation", null);
        cursor.moveToFirst();
        if (cursor.getCount() != 0) {
            do {
                RestaurantReservation restaurantReservation = new RestaurantReservation();
                restaurantReservation.setAdults(getIntCursor(cursor, "Adults"));
                restaurantReservation.setChildrens(getIntCursor(cursor, "Childrens"));
                restaurantReservation.setComments(getStringCursor(cursor, "Comments"));
                restaurantReservation.setConfirmacionNumber(getIntCursor(cursor, "ConfirmacionNumber"));
                restaurantReservation.setDateReservation(getStringCursor(cursor, "DateReservation"));
                restaurantReservation.setName(getStringCursor(cursor, "Name"));
                restaurantReservation.setRestaurantName(getStringCursor(cursor, "RestaurantName"));
                restaurantReservation.setStayInfoID(getIntCursor(cursor, "StayInfoID"));
                restaurantReservation.setUnitCode(getStringCursor(cursor, "UnitCode"));
                restaurantReservation.setTimeReservation(getStringCursor(cursor, "TimeReservation"));
                restaurantReservation.setZoneDescripcion(getStringCursor(cursor, "ZoneDescripcion"));
                listReservation.add(restaurantReservation);

            } while (cursor.moveToNext());
        }
        cursor.close();
        iRepositoryReservation.getListReservation(listReservation);
    }

    /**
     * The column keys match the ones read in both retrieve methods, so a stored reservation maps
     * back field for field.
     */
    public void insertReservation(RestaurantReservation restaurantReservation){
        ContentValues values=new ContentValues();
        values.put("Adults",restaurantReservation.getAdults());
        values.put("Childrens",restaurantReservation.getChildrens());
        values.put("Comments",restaurantReservation.getComments());
        values.put("ConfirmacionNumber",restaurantReservation.getConfirmacionNumber());
        values.put("DateReservation",restaurantReservation.getDateReservation());
        values.put("Name",restaurantReservation.getName());
        values.put("RestaurantName",restaurantReservation.getRestaurantName());
        values.put("StayInfoID",restaurantReservation.getStayInfoID());
        values.put("UnitCode",restaurantReservation.getUnitCode());
        values.put("TimeReservation",restaurantReservation.getTimeReservation());
        values.put("ZoneDescripcion",restaurantReservation.getZoneDescripcion());
        // -1, SQLite's failed-insert result, is reported as failure, and any row id as success.
        Long rowId = baseHelper.insert("tblRestaurantReservation", values);
        if(rowId != -1) {
            iRepositoryReservation.insertReservation(true);
        } else {
            iRepositoryReservation.insertReservation(false);
        }
    }
    public void deleteRestaurantReservation(RestaurantReservation restaurantReservation){

        // The callback receives the row count that BaseHelper.delete returns.
        int count = baseHelper.delete("tblRestaurantReservation", "");
        iRepositoryReservation.deleteReservation(count);

    }

    /**
     * Returns -1 for an unknown column name, and both getters pass that value to the cursor
     * unchanged.
     */
    public int getColumnIndex(String para, Cursor c){
        return c.getColumnIndex(para);
    }
    public String getStringCursor(Cursor c, String field){
        return c.getString(getColumnIndex(field, c));
    }
    public int    getIntCursor(Cursor c, String field){
        return c.getInt(getColumnIndex(field, c));
    }

    /**
     * A null isHistory throws NullPointerException when it is unboxed in the if below.
     */
    public void RetriveRestaurantList(Boolean isHistory, String stayInfo){
        List<RestaurantReservation> listReservation = new ArrayList();

        // Parsing to a long first means only digits reach the SQL text, and input like "12a"
        // throws NumberFormatException before any query. Surrounding spaces are trimmed, so " 42 "
        // becomes 42.
        long stayInfoID = Long.parseLong(stayInfo.trim());
        String query="SELECT * FROM tblRestaurantReservation where StayInfoID="+stayInfoID+ " and DateReservation ";

        // History lists reservations before today; otherwise today and later
        if (isHistory){
            // For stayInfo "42" with isHistory true, the query ends in "StayInfoID=42 and
            // DateReservation <strftime('%Y-%m-%d', 'now')". SQLite's 'now' is the current UTC
            // date, and the comparison is textual, so it orders by date when DateReservation is
            // stored as YYYY-MM-DD text.
            query=query+"<"+"strftime('%Y-%m-%d', 'now')";
        }else {
            query=query+">= "+"strftime('%Y-%m-%d', 'now')";
        }

        // Runs the raw query through getRestaurantList, then fills and delivers the list exactly
        // as RetriveAcounts does, closing the cursor first.
        Cursor cursor = baseHelper.getRestaurantList(query);
        cursor.moveToFirst();
        if (cursor.getCount() != 0) {
            do {
                RestaurantReservation restaurantReservation = new RestaurantReservation();
                restaurantReservation.setAdults(getIntCursor(cursor, "Adults"));
                restaurantReservation.setChildrens(getIntCursor(cursor, "Childrens"));
                restaurantReservation.setComments(getStringCursor(cursor, "Comments"));
                restaurantReservation.setConfirmacionNumber(getIntCursor(cursor, "ConfirmacionNumber"));
                restaurantReservation.setDateReservation(getStringCursor(cursor, "DateReservation"));
                restaurantReservation.setName(getStringCursor(cursor, "Name"));
                restaurantReservation.setRestaurantName(getStringCursor(cursor, "RestaurantName"));
                restaurantReservation.setStayInfoID(getIntCursor(cursor, "StayInfoID"));
                restaurantReservation.setUnitCode(getStringCursor(cursor, "UnitCode"));
                restaurantReservation.setTimeReservation(getStringCursor(cursor, "TimeReservation"));
                restaurantReservation.setZoneDescripcion(getStringCursor(cursor, "ZoneDescripcion"));
                listReservation.add(restaurantReservation);

            } while (cursor.moveToNext());
        }
        cursor.close();
        iRepositoryReservation.getListReservation(listReservation);
    }
}
