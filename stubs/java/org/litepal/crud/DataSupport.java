/*
 * Stand-in for LitePal's DataSupport (not on Maven Central): the base of the app's stored models,
 * kept in SQLite (litepal.db, opened with LitePalApplication's Context). Each subclass has a
 * table named after the class whose columns are its fields (see ModelTable); the table is created,
 * and widened when fields are added, on first use. Conditions are a SQL where-clause followed by
 * its ? arguments, as in where("name = ? and type = ?", name, type).
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSupport {
    private static final String TAG = "LitePal";

    /** The row id of this object once saved or read, 0 before. Transient: not part of JSON. */
    transient long baseObjId;

    /**
     * Inserts this object, or updates its row when it was saved or read before. The generated
     * id is copied into an id field if the class has one.
     *
     * @return false when the database refused it
     */
    public boolean save() {
        synchronized (LitePalDatabase.LOCK) {
            try {
                ModelTable table = ModelTable.of(getClass());
                SQLiteDatabase db = LitePalDatabase.forTable(table);
                if (baseObjId > 0 && update(db, table) > 0) {
                    return true;
                }
                insert(db, table);
                return true;
            } catch (Exception e) {
                Log.e(TAG, "save failed: " + getClass().getName(), e);
                return false;
            }
        }
    }

    /**
     * Deletes this object's row if it was saved or read.
     *
     * @return the number of rows deleted
     */
    public int delete() {
        synchronized (LitePalDatabase.LOCK) {
            if (baseObjId <= 0) {
                return 0;
            }
            int rows = delete(getClass(), baseObjId);
            baseObjId = 0;
            return rows;
        }
    }

    private void insert(SQLiteDatabase db, ModelTable table) throws IllegalAccessException {
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(LitePalDatabase.quote(table.name));
        if (table.columns.isEmpty()) {
            sql.append(" DEFAULT VALUES");
        } else {
            StringBuilder marks = new StringBuilder();
            sql.append(" (");
            for (int i = 0; i < table.columns.size(); i++) {
                sql.append(i == 0 ? "" : ", ").append(LitePalDatabase.quote(table.columns.get(i).name));
                marks.append(i == 0 ? "?" : ", ?");
            }
            sql.append(") VALUES (").append(marks).append(')');
        }
        SQLiteStatement statement = db.compileStatement(sql.toString());
        try {
            for (int i = 0; i < table.columns.size(); i++) {
                table.columns.get(i).bind(statement, i + 1, this);
            }
            long id = statement.executeInsert();
            if (id <= 0) {
                throw new IllegalStateException("insert into " + table.name + " failed");
            }
            baseObjId = id;
            table.setId(this, id);
        } finally {
            statement.close();
        }
    }

    private int update(SQLiteDatabase db, ModelTable table) throws IllegalAccessException {
        if (table.columns.isEmpty()) {
            return exists(db, table) ? 1 : 0;
        }
        StringBuilder sql = new StringBuilder("UPDATE ").append(LitePalDatabase.quote(table.name)).append(" SET ");
        for (int i = 0; i < table.columns.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(LitePalDatabase.quote(table.columns.get(i).name)).append(" = ?");
        }
        sql.append(" WHERE id = ?");
        SQLiteStatement statement = db.compileStatement(sql.toString());
        try {
            int n = table.columns.size();
            for (int i = 0; i < n; i++) {
                table.columns.get(i).bind(statement, i + 1, this);
            }
            statement.bindLong(n + 1, baseObjId);
            int rows = statement.executeUpdateDelete();
            if (rows > 0) {
                table.setId(this, baseObjId);
            }
            return rows;
        } finally {
            statement.close();
        }
    }

    private boolean exists(SQLiteDatabase db, ModelTable table) {
        Cursor cursor = db.rawQuery("SELECT id FROM " + LitePalDatabase.quote(table.name) + " WHERE id = ?",
                new String[] {String.valueOf(baseObjId)});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /** A query over the rows that match the conditions. */
    public static ClusterQuery where(String... conditions) {
        return new ClusterQuery(conditions);
    }

    /** All rows of the model's table, in id order. */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return findAll(modelClass, false);
    }

    /**
     * All rows of the model's table, in id order.
     *
     * @param isEager also load the objects that model-typed fields point to
     */
    public static <T> List<T> findAll(Class<T> modelClass, boolean isEager) {
        return query(modelClass, null, null, -1, isEager);
    }

    /** @return the number of rows deleted */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        synchronized (LitePalDatabase.LOCK) {
            ModelTable table = ModelTable.of(modelClass);
            SQLiteDatabase db = LitePalDatabase.forTable(table);
            StringBuilder sql = new StringBuilder("DELETE FROM ").append(LitePalDatabase.quote(table.name));
            String[] args = appendWhere(sql, conditions);
            return execute(db, sql.toString(), args, null);
        }
    }

    /** @return the number of rows deleted */
    public static int delete(Class<?> modelClass, long id) {
        return deleteAll(modelClass, "id = ?", String.valueOf(id));
    }

    /**
     * Sets the given columns in the rows that match the conditions.
     *
     * @return the number of rows changed
     */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        synchronized (LitePalDatabase.LOCK) {
            ModelTable table = ModelTable.of(modelClass);
            SQLiteDatabase db = LitePalDatabase.forTable(table);
            if (values == null || values.size() == 0) {
                return 0;
            }
            List<Object> setValues = new ArrayList<Object>();
            StringBuilder sql = new StringBuilder("UPDATE ").append(LitePalDatabase.quote(table.name)).append(" SET ");
            for (Map.Entry<String, Object> entry : values.valueSet()) {
                sql.append(setValues.isEmpty() ? "" : ", ").append(LitePalDatabase.quote(entry.getKey())).append(" = ?");
                setValues.add(entry.getValue());
            }
            String[] args = appendWhere(sql, conditions);
            return execute(db, sql.toString(), args, setValues);
        }
    }

    /**
     * The largest value of a column, as columnType (int, long, float, double or String); 0 (or
     * null for String) when no row matches.
     */
    public static <T> T max(Class<?> modelClass, String columnName, Class<T> columnType) {
        return aggregate(modelClass, "MAX(" + columnName + ")", null, columnType);
    }

    // ----- shared by ClusterQuery -----

    static <T> T aggregate(Class<?> modelClass, String expression, String[] conditions, Class<T> columnType) {
        synchronized (LitePalDatabase.LOCK) {
            ModelTable table = ModelTable.of(modelClass);
            SQLiteDatabase db = LitePalDatabase.forTable(table);
            StringBuilder sql = new StringBuilder("SELECT ").append(expression).append(" FROM ")
                    .append(LitePalDatabase.quote(table.name));
            String[] args = appendWhere(sql, conditions);
            Cursor cursor = db.rawQuery(sql.toString(), args);
            try {
                boolean has = cursor.moveToFirst() && !cursor.isNull(0);
                Object value;
                if (columnType == int.class || columnType == Integer.class) {
                    value = has ? cursor.getInt(0) : 0;
                } else if (columnType == long.class || columnType == Long.class) {
                    value = has ? cursor.getLong(0) : 0L;
                } else if (columnType == float.class || columnType == Float.class) {
                    value = has ? cursor.getFloat(0) : 0f;
                } else if (columnType == double.class || columnType == Double.class) {
                    value = has ? cursor.getDouble(0) : 0d;
                } else if (columnType == String.class) {
                    value = has ? cursor.getString(0) : null;
                } else {
                    throw new IllegalArgumentException("unsupported column type " + columnType);
                }
                @SuppressWarnings("unchecked")
                T result = (T) value;
                return result;
            } finally {
                cursor.close();
            }
        }
    }

    static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, int limit, boolean eager) {
        synchronized (LitePalDatabase.LOCK) {
            ModelTable table = ModelTable.of(modelClass);
            SQLiteDatabase db = LitePalDatabase.forTable(table);
            StringBuilder sql = new StringBuilder("SELECT * FROM ").append(LitePalDatabase.quote(table.name));
            String[] args = appendWhere(sql, conditions);
            sql.append(" ORDER BY ").append(orderBy != null && orderBy.trim().length() > 0 ? orderBy : "id");
            if (limit >= 0) {
                sql.append(" LIMIT ").append(limit);
            }
            List<T> result = new ArrayList<T>();
            Cursor cursor = db.rawQuery(sql.toString(), args);
            try {
                while (cursor.moveToNext()) {
                    result.add(table.readRow(cursor, modelClass, eager));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot read " + modelClass.getName(), e);
            } finally {
                cursor.close();
            }
            return result;
        }
    }

    /** The row with that id as a new object (model fields not loaded), or null. */
    static Object findById(Class<?> modelClass, long id) {
        List<?> rows = query(modelClass, new String[] {"id = ?", String.valueOf(id)}, null, 1, false);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Appends " WHERE clause" when there is one; returns the ? arguments. */
    private static String[] appendWhere(StringBuilder sql, String[] conditions) {
        if (conditions == null || conditions.length == 0 || conditions[0] == null
                || conditions[0].trim().length() == 0) {
            return new String[0];
        }
        sql.append(" WHERE ").append(conditions[0]);
        String[] args = new String[conditions.length - 1];
        System.arraycopy(conditions, 1, args, 0, args.length);
        return args;
    }

    private static int execute(SQLiteDatabase db, String sql, String[] whereArgs, List<Object> leadingValues) {
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            int index = 1;
            if (leadingValues != null) {
                for (Object value : leadingValues) {
                    bindObject(statement, index++, value);
                }
            }
            for (String arg : whereArgs) {
                if (arg == null) {
                    statement.bindNull(index++);
                } else {
                    statement.bindString(index++, arg);
                }
            }
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    private static void bindObject(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Boolean) {
            statement.bindLong(index, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof byte[]) {
            statement.bindBlob(index, (byte[]) value);
        } else {
            statement.bindString(index, value.toString());
        }
    }
}
