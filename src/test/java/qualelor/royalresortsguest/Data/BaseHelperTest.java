/*
 * Checks that BaseHelper.createDataBase can run twice over the same files without replacing the
 * copied database or adding fkPropertyID to tblStay a second time.
 */
package qualelor.royalresortsguest.Data;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qualelor.royalresortsguest.Utilities.Utils;

/** The local database: the asset is copied once, and tblStay gains fkPropertyID once. */
@RunWith(RobolectricTestRunner.class)
public class BaseHelperTest {

    @Test
    public void assetIsCopiedOnceAndMigratedOnce() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Sets DATABASENAME from the context first, because both the helper and the path below use
        // it.
        Utils.setDATABASENAME(context);
        BaseHelper helper = new BaseHelper(context, Utils.DATABASENAME, null, 1);
        helper.createDataBase();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(Utils.DATABASEPATH + Utils.DATABASENAME, null, SQLiteDatabase.OPEN_READWRITE);
        // This row, written through a separate connection, marks the copy: a second copy from the
        // asset would lose it, and the count below expects exactly this row.
        db.execSQL("INSERT INTO tblStay (StayInfoID) VALUES (?)", new Object[]{77});
        db.close();

        helper.createDataBase();

        Cursor stays = helper.getList("tblStay", null);
        assertEquals(1, stays.getCount());
        stays.close();
        Cursor columns = helper.execQueryDinamic("pragma table_info(tblStay)");
        int added = 0;
        while (columns.moveToNext()) {
            if ("fkPropertyID".equals(columns.getString(columns.getColumnIndex("name")))) {
                added++;
            }
        }
        columns.close();
        assertEquals(1, added);
    }
}
