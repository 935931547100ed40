/*
 * Tests DataBaseHandler against Robolectric's SQLite. A fresh app gets five rows, Faith first and
 * Wisdom last. A cleared products table gives an empty list rather than null. A database file
 * already at the app's database path is read as it stands. Each test opens the database before
 * reading, the same order MainActivity uses.
 */
package com.lorvonor.prophetic_declaration.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHandlerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void freshAppServesTheAssetRowsInOrder() {
        DataBaseHandler handler = new DataBaseHandler(context);
        handler.openDataBase();
        List<CategoryItemModel> rows = handler.getDetails();

        assertEquals(5, rows.size());
        assertEquals("Faith", rows.get(0).getCategoryTitle());
        assertEquals("Declarations to stand firm in belief.", rows.get(0).getCategoryDesc());
        assertEquals("Wisdom", rows.get(4).getCategoryTitle());
    }

    @Test
    public void emptyProductsTableGivesEmptyList() {
        DataBaseHandler handler = new DataBaseHandler(context);
        handler.openDataBase();
        // Deletes the rows but keeps the table, so getDetails reads zero rows instead of failing
        // on a missing table.
        handler.getWritableDatabase().execSQL("DELETE FROM products");

        assertTrue(handler.getDetails().isEmpty());
    }

    @Test
    public void existingDatabaseFileIsOpenedAsItIs() {
        // Written before the handler is built, with the columns in the id, title, description
        // order that CategoryItemModel takes. Its single row with id 7 shows that the asset's five
        // rows were not copied over this file.
        File file = context.getDatabasePath("profetic_declarations.db");
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE products (id INTEGER PRIMARY KEY, title TEXT, description TEXT)");
        db.execSQL("INSERT INTO products VALUES (?, ?, ?)", new Object[]{7, "Kept", "Already here"});
        db.close();

        DataBaseHandler handler = new DataBaseHandler(context);
        handler.openDataBase();
        List<CategoryItemModel> rows = handler.getDetails();

        assertEquals(1, rows.size());
        assertEquals("Kept", rows.get(0).getCategoryTitle());
        assertEquals("Already here", rows.get(0).getCategoryDesc());
    }
}
