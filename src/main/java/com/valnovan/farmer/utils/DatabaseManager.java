/*
 * Maps plain bean classes to SQLite tables through reflection. columns picks the fields that
 * become columns, createSql turns them into a CREATE TABLE statement, toValues and setAutoKey move
 * field values in and out on insert, and getVageQuery fills new objects from a cursor. getDb must
 * run before any statement so that the class's table exists. It shares the helper and the
 * createdTables set behind one lock.
 */
package com.valnovan.farmer.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cloud.common.BaseApp;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.annotation.Unique;
import com.litesuits.orm.db.enums.AssignType;
import com.valnovan.farmer.constants.Constant;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's local database (Constant.DB_NAME). Each bean class is one table, described by its
 * LiteOrm annotations: @Table gives the table name, @PrimaryKey(AUTO_INCREMENT) a key the database
 * assigns, @Unique a unique column. Every other non-static field is a column. A table is created
 * the first time its class is used. Values always go to SQLite as bound parameters.
 */
public class DatabaseManager {

    /**
     * Created lazily from the application context, so no Activity is held.
     */
    private static DbHelper helper;
    /**
     * Classes whose CREATE TABLE has run in this process. Without it, each call would issue the
     * statement again.
     */
    private static final Set<Class<?>> createdTables = new HashSet<>();

    private static class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            // Version 1 with an empty onUpgrade, so the schema is never migrated by the helper.
            super(context, Constant.DB_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Tables are created on first use of each bean class.
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * synchronized so that concurrent first calls build a single helper and update createdTables
     * one at a time.
     */
    private static synchronized SQLiteDatabase getDb(Class<?> cls) {
        if (helper == null) {
            helper = new DbHelper(BaseApp.getInstance().getApplicationContext());
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!createdTables.contains(cls)) {
            // IF NOT EXISTS leaves a table from an earlier run as it is, so only a new table takes
            // the class's current columns.
            db.execSQL(createSql(cls));
            createdTables.add(cls);
        }
        return db;
    }

    private static String tableName(Class<?> cls) {
        Table table = cls.getAnnotation(Table.class);
        // Falls back to the class's simple name when @Table is absent.
        return table != null ? table.value() : cls.getSimpleName();
    }

    private static List<Field> columns(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        // getDeclaredFields returns only the class's own fields, so fields inherited from a
        // superclass are not columns.
        for (Field field : cls.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Unsupported types, including char, arrays and other objects, are skipped here, so
            // the rest of the class never sees them.
            if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                    || sqlType(field.getType()) == null) {
                continue;
            }
            // Needed to read and write private fields through reflection.
            field.setAccessible(true);
            fields.add(field);
        }
        return fields;
    }

    /**
     * Booleans and integer types of any width share INTEGER, and float and double share REAL.
     */
    private static String sqlType(Class<?> type) {
        if (type == int.class || type == long.class || type == short.class || type == byte.class
                || type == boolean.class || type == Integer.class || type == Long.class
                || type == Short.class || type == Byte.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == float.class || type == Double.class || type == Float.class) {
            return "REAL";
        }
        if (type == String.class) {
            return "TEXT";
        }
        return null;
    }

    private static boolean isAutoKey(Field field) {
        PrimaryKey key = field.getAnnotation(PrimaryKey.class);
        return key != null && key.value() == AssignType.AUTO_INCREMENT;
    }

    private static String createSql(Class<?> cls) {
        // Identifiers are wrapped in double quotes, so names that clash with SQL keywords still
        // work.
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                .append(tableName(cls)).append("\" (");
        List<Field> fields = columns(cls);
        for (int i = 0; i < fields.size(); i++) {
            Field field = fields.get(i);
            if (i > 0) {
                sb.append(", ");
            }
            sb.append('"').append(field.getName()).append("\" ").append(sqlType(field.getType()));
            // For example, @Table("contact") with an auto-increment int id and a @Unique String
            // name gives CREATE TABLE IF NOT EXISTS "contact" ("id" INTEGER PRIMARY KEY
            // AUTOINCREMENT, "name" TEXT UNIQUE).
            if (isAutoKey(field)) {
                sb.append(" PRIMARY KEY AUTOINCREMENT");
            } else if (field.getAnnotation(PrimaryKey.class) != null) {
                sb.append(" PRIMARY KEY");
            }
            if (field.getAnnotation(Unique.class) != null) {
                sb.append(" UNIQUE");
            }
        }
        return sb.append(")").toString();
    }

    private static ContentValues toValues(Object object) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : columns(object.getClass())) {
            // The auto key is left out so SQLite assigns the next row id.
            if (isAutoKey(field)) {
                continue;
            }
            Object value = field.get(object);
            String name = field.getName();
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof String) {
                values.put(name, (String) value);
            } else if (value instanceof Boolean) {
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                values.put(name, (Boolean) value ? 1 : 0);
            } else if (value instanceof Double || value instanceof Float) {
                values.put(name, ((Number) value).doubleValue());
            } else {
                // Integer, Long, Short and Byte all widen to long, which holds every one of them
                // exactly.
                values.put(name, ((Number) value).longValue());
            }
        }
        return values;
    }

    private static void setAutoKey(Object object, long rowId) throws IllegalAccessException {
        // -1 means no row was inserted, for example a unique clash under CONFLICT_IGNORE, and the
        // object's key is left unchanged.
        if (rowId == -1) {
            return;
        }
        for (Field field : columns(object.getClass())) {
            if (isAutoKey(field)) {
                Class<?> type = field.getType();
                if (type == int.class || type == Integer.class) {
                    // The long row id is cast to int for int keys, so ids above Integer.MAX_VALUE
                    // would wrap.
                    field.set(object, (int) rowId);
                } else if (type == long.class || type == Long.class) {
                    field.set(object, rowId);
                }
            }
        }
    }

    private static void insert(SQLiteDatabase db, Object object) {
        try {
            // A row that breaks a unique column is skipped, the stored one is kept.
            long rowId = db.insertWithOnConflict(tableName(object.getClass()), null, toValues(object),
                    SQLiteDatabase.CONFLICT_IGNORE);
            setAutoKey(object, rowId);
        } catch (IllegalAccessException e) {
            // The fields were made accessible in columns, so this wraps a checked exception as an
            // unchecked one.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Inserts one row; its auto-increment key is written back to the object.
     */
    public static void insert(Object object) {
        if (object == null) {
            return;
        }
        insert(getDb(object.getClass()), object);
    }

    /**
     * Inserts all rows in one transaction.
     */
    public static <T> void insertAll(Collection<T> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        // The table is created from the first element's class only, so the elements are expected
        // to share one class.
        SQLiteDatabase db = getDb(collection.iterator().next().getClass());
        // One transaction for the whole batch. If any insert throws, endTransaction runs without
        // setTransactionSuccessful and every row from this call is rolled back.
        db.beginTransaction();
        try {
            for (T object : collection) {
                insert(db, object);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes every row of the class's table.
     */
    public static <T> void delete(Class<T> cls) {
        // A null where clause removes all rows. getDb also creates the table first if this is its
        // first use.
        getDb(cls).delete("\"" + tableName(cls) + "\"", null, null);
    }

    /**
     * Rows whose column contains value (LIKE %value%); an empty value matches every row. An
     * unknown column gives an empty list.
     */
    public static <T> List<T> getVageQuery(Class<T> cls, String column, String value) {
        // Table and column names cannot be bound as parameters, so the column is checked against
        // the class's field names before it goes into the SQL text.
        ArrayList<T> list = new ArrayList<>();
        List<Field> fields = columns(cls);
        boolean known = false;
        for (Field field : fields) {
            if (field.getName().equals(column)) {
                known = true;
                break;
            }
        }
        if (!known) {
            return list;
        }
        SQLiteDatabase db = getDb(cls);
        // The search value is bound. Any "%" or "_" inside it still act as LIKE wildcards, and a
        // null value becomes "%%", which matches every row.
        try (Cursor cursor = db.query("\"" + tableName(cls) + "\"", null, "\"" + column + "\" LIKE ?",
                new String[]{"%" + (value == null ? "" : value) + "%"}, null, null, null)) {
            while (cursor.moveToNext()) {
                // Needs an accessible no-argument constructor; otherwise the exception is rethrown
                // below as IllegalStateException.
                T object = cls.newInstance();
                for (Field field : fields) {
                    int index = cursor.getColumnIndex(field.getName());
                    // Columns missing from the table, or NULL in the row, leave the field at
                    // whatever the constructor set.
                    if (index < 0 || cursor.isNull(index)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        field.set(object, cursor.getString(index));
                    } else if (type == int.class || type == Integer.class) {
                        field.set(object, cursor.getInt(index));
                    } else if (type == long.class || type == Long.class) {
                        field.set(object, cursor.getLong(index));
                    } else if (type == short.class || type == Short.class) {
                        field.set(object, cursor.getShort(index));
                    } else if (type == byte.class || type == Byte.class) {
                        // Read as int and narrowed to byte, the reverse of toValues, which widened
                        // it to long.
                        field.set(object, (byte) cursor.getInt(index));
                    } else if (type == boolean.class || type == Boolean.class) {
                        field.set(object, cursor.getInt(index) != 0);
                    } else if (type == double.class || type == Double.class) {
                        field.set(object, cursor.getDouble(index));
                    } else if (type == float.class || type == Float.class) {
                        field.set(object, cursor.getFloat(index));
                    }
                }
                list.add(object);
            }
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
