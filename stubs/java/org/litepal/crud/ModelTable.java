/*
 * Stand-in for LitePal (not on Maven Central): how one DataSupport subclass maps to its table.
 * The table is named after the class (nested classes as Outer_Inner); every non-static,
 * non-transient field of a storable type (primitives and their wrappers, String, Date, byte[]) is
 * a column of the field's name; a field named id or _id of type int or long is the generated key;
 * a field whose type is a DataSupport subclass is stored as the saved id of that object in
 * <field>_id. Other fields (lists, plain objects) are not stored.
 */
package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class ModelTable {
    enum Kind { BOOLEAN, BYTE, SHORT, INT, LONG, FLOAT, DOUBLE, CHAR, STRING, DATE, BLOB, MODEL }

    static final class Column {
        final String name;
        final Field field;
        final Kind kind;

        Column(String name, Field field, Kind kind) {
            this.name = name;
            this.field = field;
            this.kind = kind;
        }

        String sqlType() {
            switch (kind) {
                case FLOAT:
                case DOUBLE:
                    return "REAL";
                case CHAR:
                case STRING:
                    return "TEXT";
                case BLOB:
                    return "BLOB";
                default:
                    return "INTEGER";
            }
        }

        /** Binds this column's value of model at 1-based index. */
        void bind(SQLiteStatement statement, int index, Object model) throws IllegalAccessException {
            Object value = field.get(model);
            if (value == null) {
                statement.bindNull(index);
                return;
            }
            switch (kind) {
                case BOOLEAN:
                    statement.bindLong(index, ((Boolean) value) ? 1 : 0);
                    break;
                case BYTE:
                case SHORT:
                case INT:
                case LONG:
                    statement.bindLong(index, ((Number) value).longValue());
                    break;
                case FLOAT:
                case DOUBLE:
                    statement.bindDouble(index, ((Number) value).doubleValue());
                    break;
                case CHAR:
                    statement.bindString(index, String.valueOf(value));
                    break;
                case STRING:
                    statement.bindString(index, (String) value);
                    break;
                case DATE:
                    statement.bindLong(index, ((Date) value).getTime());
                    break;
                case BLOB:
                    statement.bindBlob(index, (byte[]) value);
                    break;
                case MODEL:
                    long id = ((DataSupport) value).baseObjId;
                    if (id > 0) {
                        statement.bindLong(index, id);
                    } else {
                        statement.bindNull(index);
                    }
                    break;
            }
        }

        /**
         * Sets the field from the cursor's column. A NULL leaves a primitive field as it is.
         * An associated model is loaded only when eager.
         */
        void read(Cursor cursor, int index, Object model, boolean eager) throws IllegalAccessException {
            if (kind == Kind.MODEL && !eager) {
                return;
            }
            boolean isNull = cursor.isNull(index);
            boolean primitive = field.getType().isPrimitive();
            if (isNull) {
                if (!primitive) {
                    field.set(model, null);
                }
                return;
            }
            switch (kind) {
                case BOOLEAN:
                    field.set(model, cursor.getLong(index) != 0);
                    break;
                case BYTE:
                    field.set(model, (byte) cursor.getLong(index));
                    break;
                case SHORT:
                    field.set(model, (short) cursor.getLong(index));
                    break;
                case INT:
                    field.set(model, (int) cursor.getLong(index));
                    break;
                case LONG:
                    field.set(model, cursor.getLong(index));
                    break;
                case FLOAT:
                    field.set(model, (float) cursor.getDouble(index));
                    break;
                case DOUBLE:
                    field.set(model, cursor.getDouble(index));
                    break;
                case CHAR:
                    String text = cursor.getString(index);
                    if (text.length() > 0) {
                        field.set(model, text.charAt(0));
                    }
                    break;
                case STRING:
                    field.set(model, cursor.getString(index));
                    break;
                case DATE:
                    field.set(model, new Date(cursor.getLong(index)));
                    break;
                case BLOB:
                    field.set(model, cursor.getBlob(index));
                    break;
                case MODEL:
                    if (eager) {
                        field.set(model, DataSupport.findById(field.getType(), cursor.getLong(index)));
                    }
                    break;
            }
        }
    }

    private static final Map<Class<?>, ModelTable> CACHE = new ConcurrentHashMap<Class<?>, ModelTable>();

    final Class<?> type;
    final String name;
    final List<Column> columns;
    /** The id/_id field the generated key is copied into, or null. */
    final Field idField;

    private ModelTable(Class<?> type, String name, List<Column> columns, Field idField) {
        this.type = type;
        this.name = name;
        this.columns = columns;
        this.idField = idField;
    }

    static ModelTable of(Class<?> type) {
        ModelTable table = CACHE.get(type);
        if (table == null) {
            table = build(type);
            CACHE.put(type, table);
        }
        return table;
    }

    private static ModelTable build(Class<?> type) {
        if (!DataSupport.class.isAssignableFrom(type) || type == DataSupport.class) {
            throw new IllegalArgumentException(type.getName() + " is not a DataSupport model");
        }
        String className = type.getName();
        String tableName = className.substring(className.lastIndexOf('.') + 1).replace('$', '_');

        List<Column> columns = new ArrayList<Column>();
        Set<String> taken = new HashSet<String>();
        taken.add("id");
        Field idField = null;
        // The most derived class first, so a field hides a same-named (case-insensitive) one above.
        for (Class<?> c = type; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                String fieldName = field.getName();
                String lower = fieldName.toLowerCase(Locale.US);
                Class<?> fieldType = field.getType();
                if (lower.equals("id") || lower.equals("_id")) {
                    if (idField == null && (fieldType == int.class || fieldType == Integer.class
                            || fieldType == long.class || fieldType == Long.class)) {
                        field.setAccessible(true);
                        idField = field;
                    }
                    continue;
                }
                Kind kind = kindOf(fieldType);
                if (kind == null) {
                    continue;
                }
                // The key column for an associated model is the field name plus _id in this stub,
                // whereas LitePal names it after the associated class's table plus _id, so the two
                // differ whenever the field is not named like that class.
                String columnName = kind == Kind.MODEL ? fieldName + "_id" : fieldName;
                if (!taken.add(columnName.toLowerCase(Locale.US))) {
                    continue;
                }
                field.setAccessible(true);
                columns.add(new Column(columnName, field, kind));
            }
        }
        return new ModelTable(type, tableName, columns, idField);
    }

    private static Kind kindOf(Class<?> t) {
        if (t == boolean.class || t == Boolean.class) return Kind.BOOLEAN;
        if (t == byte.class || t == Byte.class) return Kind.BYTE;
        if (t == short.class || t == Short.class) return Kind.SHORT;
        if (t == int.class || t == Integer.class) return Kind.INT;
        if (t == long.class || t == Long.class) return Kind.LONG;
        if (t == float.class || t == Float.class) return Kind.FLOAT;
        if (t == double.class || t == Double.class) return Kind.DOUBLE;
        if (t == char.class || t == Character.class) return Kind.CHAR;
        if (t == String.class) return Kind.STRING;
        if (t == Date.class) return Kind.DATE;
        if (t == byte[].class) return Kind.BLOB;
        if (DataSupport.class.isAssignableFrom(t) && t != DataSupport.class) return Kind.MODEL;
        return null;
    }

    /** Copies the generated key into the model's id field, if it has one. */
    void setId(Object model, long id) throws IllegalAccessException {
        if (idField == null) {
            return;
        }
        Class<?> t = idField.getType();
        if (t == int.class || t == Integer.class) {
            idField.set(model, (int) id);
        } else {
            idField.set(model, id);
        }
    }

    /** A new model from the cursor's current row. */
    <T> T readRow(Cursor cursor, Class<T> modelClass, boolean eager) throws ReflectiveOperationException {
        T model = newInstance(modelClass);
        Map<String, Integer> indexes = new java.util.HashMap<String, Integer>();
        String[] names = cursor.getColumnNames();
        for (int i = 0; i < names.length; i++) {
            indexes.put(names[i].toLowerCase(Locale.US), i);
        }
        Integer idIndex = indexes.get("id");
        if (idIndex != null && !cursor.isNull(idIndex)) {
            long id = cursor.getLong(idIndex);
            ((DataSupport) model).baseObjId = id;
            setId(model, id);
        }
        for (Column column : columns) {
            Integer index = indexes.get(column.name.toLowerCase(Locale.US));
            if (index != null) {
                column.read(cursor, index, model, eager);
            }
        }
        return model;
    }

    /**
     * Through the no-argument constructor; a class without one (such as a non-static inner
     * class) is allocated without running a constructor.
     */
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
            return modelClass.cast(allocate.invoke(theUnsafe.get(null), modelClass));
        }
    }
}
