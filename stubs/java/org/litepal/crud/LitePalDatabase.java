/*
 * Stand-in for LitePal (not on Maven Central): opens the one SQLite database (litepal.db) with
 * LitePalApplication's Context and creates or widens each model's table the first time it is
 * used in that database.
 */
package org.litepal.crud;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.litepal.LitePalApplication;

final class LitePalDatabase {
    static final String NAME = "litepal.db";
    /** Every database access holds this lock. */
    static final Object LOCK = new Object();

    private static SQLiteDatabase database;
    private static Context databaseContext;
    private static final Set<String> readyTables = new HashSet<String>();

    private LitePalDatabase() {
    }

    /** The database with the model's table in place. Call with LOCK held. */
    static SQLiteDatabase forTable(ModelTable table) {
        Context context = LitePalApplication.getContext();
        if (database == null || !database.isOpen() || context != databaseContext) {
            if (database != null && database.isOpen()) {
                database.close();
            }
            // The file name is always litepal.db in this stub, whereas LitePal takes the database
            // name from the dbname entry in litepal.xml.
            database = context.openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null);
            databaseContext = context;
            readyTables.clear();
        }
        if (!readyTables.contains(table.name)) {
            createOrUpgrade(database, table);
            readyTables.add(table.name);
        }
        return database;
    }

    private static void createOrUpgrade(SQLiteDatabase db, ModelTable table) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table.name))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (ModelTable.Column column : table.columns) {
            sql.append(", ").append(quote(column.name)).append(' ').append(column.sqlType());
        }
        db.execSQL(sql.append(')').toString());

        Set<String> existing = new HashSet<String>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + quote(table.name) + ")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.US));
            }
        } finally {
            cursor.close();
        }
        // Columns missing from an existing table are added the first time the table is used in a
        // database, whereas LitePal changes existing tables only when the version in litepal.xml
        // is raised; this stub never drops a column.
        for (ModelTable.Column column : table.columns) {
            if (!existing.contains(column.name.toLowerCase(Locale.US))) {
                db.execSQL("ALTER TABLE " + quote(table.name) + " ADD COLUMN " + quote(column.name) + ' '
                        + column.sqlType());
            }
        }
    }

    static String quote(String identifier) {
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }
}
