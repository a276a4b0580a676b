/*
 * Reads, inserts, deletes and marks as read the rows of tblNotifications through BaseHelper,
 * mapping them to Notification objects. Results go to the IRepositoryNotifications callback.
 * Insert and updateYnReaded first call baseHelper.open, which copies or patches the database file
 * as needed, and they close the helper afterwards. Delete and update catch every exception.
 */
package qualelor.royalresortsguest.Data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import qualelor.royalresortsguest.Data.interfaces.IRepositoryNotifications;
import qualelor.royalresortsguest.Models.DataBase.Notification;

/**
 * baseHelper is set by both the constructor and Dagger field injection.
 * setiRepositoryNotifications must be called before RetrieveNotifications and insertNotification,
 * which call the callback directly.
 */
public class RepositoryNotifications {

    @Inject
    BaseHelper baseHelper;

    IRepositoryNotifications iRepositoryNotifications;



    public RepositoryNotifications(BaseHelper baseHelper) {
        this.baseHelper = baseHelper;
    }

    public void setiRepositoryNotifications(IRepositoryNotifications iRepositoryNotifications) {
        this.iRepositoryNotifications = iRepositoryNotifications;
    }

    /**
     * Reads every notification row unfiltered and unsorted, then delivers the list even when it is
     * empty.
     */
    public void RetrieveNotifications() {
        List<Notification> notificationList = new ArrayList<>();
        Cursor cursor = baseHelper.getList("tblNotifications", null);
        cursor.moveToFirst();

        if (cursor.getCount() != 0) {
            do {
                Notification objet = new Notification();

                objet.setCategoryDesc(getStringCursor(cursor, "CategoryDesc"));
                objet.setDate(getStringCursor(cursor, "Date"));
                objet.setHour(getStringCursor(cursor, "Hour"));
                objet.setImageURL(getStringCursor(cursor, "ImageURL"));
                objet.setMessage(getStringCursor(cursor, "Message"));
                // The integer is turned into text by concatenation, so 37 becomes "37".
                objet.setPeopleID("" + getIntCursor(cursor, "PeopleID"));
                // Any positive value counts as read. The Boolean stored by insert and
                // updateYnReaded is saved as 1 or 0.
                objet.setYnReaded(cursor.getInt(getColumnIndex("ynReaded", cursor)) > 0);
                objet.setId(getStringCursor(cursor, "UUID"));
                objet.setHTMLMessage(getStringCursor(cursor, "HTMLMessage"));

                notificationList.add(objet);
            } while (cursor.moveToNext());
        }
        // Logs the row count under the "tamnoti" tag.
        Log.d("tamnoti", "" + notificationList.size());
        cursor.close();
        iRepositoryNotifications.getListNotifications(notificationList);

    }

    public void insertNotification(Notification objeto) {
        baseHelper.open();
        ContentValues values = new ContentValues();
        values.put("CategoryDesc", objeto.getCategoryDesc());
        values.put("Date", objeto.getDate());
        values.put("Hour", objeto.getHour());
        values.put("ImageURL", objeto.getImageURL());
        values.put("Message", objeto.getMessage());
        values.put("PeopleID", objeto.getPeopleID());
        values.put("ynReaded", objeto.getYnReaded());
        values.put("UUID", objeto.getId());
        values.put("HTMLMessage",objeto.getHTMLMessage());
        // BaseHelper.insert returns a value boxed from a long, so it is never null, and the
        // success test is the -1 check further down.
        Long inserted = baseHelper.insert("tblNotifications", values);
        if (inserted != null)
            Log.d("insert", "si");
        else
            Log.d("insert", "no");

        baseHelper.close();
        // -1 means the insert failed and is reported as false.
        iRepositoryNotifications.insertNotifications(inserted != -1);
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

    public void deleteNotification(Notification objeto) {
        try {
            // The argument is unused, and the whole table is cleared. If the delete or the
            // callback throws, the exception is swallowed and the callback is not reached.
            int delete = baseHelper.delete("tblNotifications", "");
            iRepositoryNotifications.deleteNotifications(delete);
        } catch (Exception e) {

        }


    }

    public void updateYnReaded(Notification objeto) {
        baseHelper.open();
        ContentValues values = new ContentValues();
        // Stored as 1, which RetrieveNotifications reads back as true.
        values.put("ynReaded", true);

        try {
            // sqlEscapeString quotes the id and doubles embedded quotes, so abc'1 becomes
            // 'abc''1'. A null id becomes the text 'null'. The count of changed rows is discarded,
            // and no callback is made.
            baseHelper.update(values, "tblNotifications", "UUID= " + DatabaseUtils.sqlEscapeString(String.valueOf(objeto.getId())));
        } catch (Exception e) {
        }

        baseHelper.close();
    }
}
