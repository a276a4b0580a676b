/*
 * Ships a prebuilt SQLite database from the app's assets to Utils.DATABASEPATH +
 * Utils.DATABASENAME, adds the fkPropertyID column to tblStay when an older copy lacks it, and
 * then serves generic query, insert, delete and update calls. open() drives createDataBase: it
 * checks whether the file opens, copies the asset if it does not, and then runs addColumns. Reads
 * go through the SQLiteOpenHelper connection for the name given to the constructor. insert, delete
 * and addColumns open the file directly by path and keep the handle in the shared myDataBase
 * field. onCreate and onUpgrade are empty, so the schema comes only from the asset copy and the
 * column patch.
 */
package qualelor.royalresortsguest.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import qualelor.royalresortsguest.Utilities.Utils;

public class BaseHelper extends SQLiteOpenHelper {
    /**
     * Used in place of the constructor's version argument, so every instance registers version 4
     * with SQLiteOpenHelper.
     */
    private static final int DATABASE_VERSION = 4;
    Context context;
    /**
     * Reassigned by open, addColumns, insert and delete. The last three close it before returning,
     * so afterwards it holds a closed handle, while open leaves it open.
     */
    private SQLiteDatabase myDataBase;

    public BaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursor, int version) {
        // The version parameter is ignored. Because onUpgrade is empty, changing DATABASE_VERSION
        // runs no migration code.
        super(context, name, cursor, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

    // para crear base de datos y copiar la base de datos que se encuentra en assets
    public void createDataBase() throws IOException {
        // Both branches end in addColumns, so an existing file is also checked for the tblStay
        // column on every call.
        boolean dbExist = checkDataBase();
        if (dbExist) {
            //Existe
            addColumns();
        } else {
            //No existe
            this.getReadableDatabase();
            // Releases the helper's connection before copyDataBase overwrites the file with the
            // asset bytes.
            this.close();
            try {
                copyDataBase();
                addColumns();

            } catch (IOException e) {
                // Rethrown as an unchecked Error, so the IOException catch in open does not
                // receive a failed copy.
                throw new Error("Error copiando Base de Datos");
            }
        }
    }

    // verificar que ya exista una base de dato
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = Utils.DATABASEPATH + Utils.DATABASENAME;
            // Any SQLiteException counts as "absent", including a file that exists but will not
            // open read-write, and that case leads to a copy over it.
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException e) {
            //database aun no existe
        }
        if (checkDB != null) {
            checkDB.close();
        }

        // Reports only whether the open succeeded. The probe handle has already been closed, so
        // nothing stays open.
        return checkDB != null ? true : false;
    }

    // borras la base que ya se encuentra
    public void deleteBase() {
        String myPath = Utils.DATABASEPATH + Utils.DATABASENAME;
        boolean exist = this.checkDataBase();
        // Deletes the file only when checkDataBase could open it. The boolean result of
        // File.delete is ignored.
        if (exist) {
            File f = new File(myPath);
            f.delete();
        }
    }

    /**
     * Copia la base de datos por defecto en la carpeta de bases de datos de la
     * aplicacion.
     */
    private void copyDataBase() throws IOException {
        //Abre el archivo local como stream de entrada
        InputStream myInput = context.getAssets().open(Utils.DATABASENAME);
        // The nested finally blocks close the output and then the input, even when a read or write
        // throws part way through.
        try {
            String outFileName = Utils.DATABASEPATH + Utils.DATABASENAME;
            //Abre la base de datos vacia como el archivo de salida
            OutputStream myOutput = new FileOutputStream(outFileName);
            try {
                //transfiere los bytes del archivo de entrada al archivo de salida
                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks until read returns 0 or -1. For example, a 2500-byte
                // asset is written as 1024, 1024 and 452 bytes.
                while ((length = myInput.read(buffer)) > 0) {
                    myOutput.write(buffer, 0, length);
                }
                //Cierra los streams
                myOutput.flush();
            } finally {
                myOutput.close();
            }
        } finally {
            myInput.close();
        }
    }

    //Crea la base de datos (copiandola de assets si no existe) y la abre.
    public void open() throws SQLException {
        //Abre la base de datos
        try {
            // Ensures the file exists and is patched before it is opened. createDataBase closes
            // every handle it uses.
            this.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Ha sido imposible crear la Base de Datos");
        }
        String myPath = Utils.DATABASEPATH + Utils.DATABASENAME;
        // Leaves myDataBase open after return. RepositoryNotifications follows open with its own
        // close call.
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void addColumns() throws IOException {
        myDataBase = SQLiteDatabase.openDatabase(Utils.DATABASEPATH + Utils.DATABASENAME, null, SQLiteDatabase.OPEN_READWRITE);

        String script = "pragma table_info(tblStay)";
        Boolean exist = false;
        Cursor tableInfo = myDataBase.rawQuery(script, null);
        String columnLooking = new String("fkPropertyID");
        String columnName;
        if (tableInfo.moveToFirst()) {
            do {
                // nombre de la columna de la fila actual
                int columnNameIx = tableInfo.getColumnIndex("name");
                columnName = new String(tableInfo.getString(columnNameIx));
                // The match is exact and case-sensitive against "fkPropertyID".
                if(columnName.equals(columnLooking))
                    exist = true;
            } while (tableInfo.moveToNext());
        }

        tableInfo.close();
        // Skipping the ALTER when the column exists lets addColumns run on every open without a
        // duplicate-column error.
        if (!exist) {
            // agrega la columna faltante en bases de datos anteriores
            myDataBase.execSQL("ALTER TABLE tblStay ADD COLUMN fkPropertyID INTEGER");
        }
        //Cierra la base de datos
        myDataBase.close();
    }

    /**
     * The table and criteria strings are concatenated into the SQL as given, and a null criteria
     * returns the whole table. For example, ("tblAccountDetail", "fkAccTrxID=5") becomes "Select *
     * from tblAccountDetail where fkAccTrxID=5". The caller must close the returned cursor.
     */
    public Cursor getList(String table, String criteria) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        if (criteria == null) {
            cursor = db.rawQuery("Select * from " + table, null);
        } else {
            cursor = db.rawQuery("Select * from " + table + " where " + criteria, null);
        }
        return cursor;
    }

    /**
     * Runs the caller's full SQL text unchanged on the readable connection. execQueryDinamic below
     * does the same.
     */
    public Cursor getRestaurantList(String query) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        cursor = db.rawQuery(query, null);
        return cursor;
    }

    public Cursor execQueryDinamic(String query) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        cursor = db.rawQuery(query, null);
        return cursor;
    }

    /**
     * Here criteria is a column name to sort by in descending order, not a filter. A null criteria
     * returns the rows unsorted.
     */
    public Cursor getListOrder(String table, String criteria) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        if (criteria == null) {
            cursor = db.rawQuery("Select * from " + table, null);
        } else {
            cursor = db.rawQuery("Select * from " + table + " order by " + criteria + " desc", null);
        }
        return cursor;

    }

    /**
     * criteria is a StayInfoID value and order is a column name. For example, ("tblAccount", "12",
     * "fkAccTrxID") yields "Select * from tblAccount WHERE StayInfoID=12 order by fkAccTrxID
     * desc". A null criteria returns every row, and order is ignored.
     */
    public Cursor getListOrderCriteria(String table, String criteria, String order) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;
        if (criteria == null) {
            cursor = db.rawQuery("Select * from " + table, null);
        } else {
            cursor = db.rawQuery("Select * from " + table + " WHERE StayInfoID=" + criteria + " order by " + order + " desc", null);
        }
        return cursor;
    }

    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert fails. Each call opens and closes
     * its own connection.
     */
    public Long insert(String table, ContentValues valores) {
        Long cursor;
        String myPath = Utils.DATABASEPATH + Utils.DATABASENAME;
        myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        cursor = myDataBase.insert(table, null, valores);
        myDataBase.close();
        return cursor;
    }

    public int delete(String table, String where) {
        String myPath = Utils.DATABASEPATH + Utils.DATABASENAME;
        // The == test compares references, so it matches the "" literal that the repositories
        // pass. Any other value, null included, deletes nothing and returns -1.
        if (where == "") {
            myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
            // A null where clause removes every row of the table.
            myDataBase.delete(table, null, null);
            myDataBase.rawQuery("DELETE FROM " + table, null);
            myDataBase.close();
            // Returns 1 whatever number of rows was removed, zero included.
            return 1;
        } else
            return -1;

    }

    public int update(ContentValues cv, String tableName, String where) {
        int number = 0;
        // Returns the number of rows changed. The where text is used as given, with no bound
        // arguments.
        number = this.getWritableDatabase().update(tableName, cv, where, null);
        return number;

    }


    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Runs on each connection the helper opens, so those connections work without write-ahead
        // logging.
        db.disableWriteAheadLogging();
    }
}
