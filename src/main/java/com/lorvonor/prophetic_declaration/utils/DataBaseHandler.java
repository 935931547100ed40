/*
 * Serves a prebuilt SQLite database shipped in the app's assets. When no database file exists yet,
 * openDataBase copies the asset into the app's databases folder, then opens and closes it once.
 * getDetails reads every row of the products table into CategoryItemModel objects. The copy must
 * happen before getDetails runs, because onCreate and onUpgrade are empty and create no tables.
 */
package com.lorvonor.prophetic_declaration.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseHandler extends SQLiteOpenHelper{
    private static final String DB_NAME = "profetic_declarations.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Static, so it holds the Context of the most recently constructed handler and is shared by
     * getDatabasePath and the copy code.
     */
    static Context ctx = null;
    private static final String DB_PATH_SUFFIX = "/databases/";

    public DataBaseHandler(Context context){
        super(context,DB_NAME,null ,DATABASE_VERSION);
        ctx = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public ArrayList<CategoryItemModel> getDetails(){
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        ArrayList<CategoryItemModel> array_List = new ArrayList<>();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM products",null);
        if (cursor != null) {
            while (cursor.moveToNext()){
                // Columns are read by position, the first as an int and the next two as strings,
                // so the products table's column order must match this constructor; rows come back
                // in whatever order SQLite returns them.
                CategoryItemModel categoryItemModel = new CategoryItemModel(cursor.getInt(0),cursor.getString(1),cursor.getString(2));
                array_List.add(categoryItemModel);
            }
            cursor.close();
            // The database is closed after each read; the next getReadableDatabase call reopens
            // it.
            sqLiteDatabase.close();
        }
        return array_List;
    }

    public void CopyDataBaseFromAsset()
            throws IOException {

        InputStream myInput = ctx.getAssets().open(DB_NAME);

        // Path of the database file to write
        String outFileName = getDatabasePath();

        // if the path doesn't exist first, create it
        File f = new File(ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
        if (!f.exists())
            f.mkdir();

        OutputStream myOutput = new FileOutputStream(outFileName);

        byte[] buffer = new byte[1024];
        int length;
        // Copies in 1 KB chunks until read reports the end of the stream.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    private static String getDatabasePath() {
        return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX
                + DB_NAME;
    }
    public void openDataBase() throws SQLException {

        File dbFile = ctx.getDatabasePath(DB_NAME);

        // The copy runs only when the file is absent, so this method never overwrites a database
        // already on the device with the asset.
        if (!dbFile.exists()) {
            try {
                CopyDataBaseFromAsset();
            } catch (IOException e) {
                throw new RuntimeException("Error creating database", e);
            }
        }

        String myPath = dbFile.getPath();
        SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.CREATE_IF_NECESSARY
                | SQLiteDatabase.NO_LOCALIZED_COLLATORS).close();
    }
}
