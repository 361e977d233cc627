package com.zalvara.android.data.Dao;

import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalvara.android.feature.chat.chat.db.DatabaseManager;
import com.zalvara.android.utils.TableStatements;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base class for all DAOs. Implements entity operations like insert, load, delete, and query.
 *
 *
 * @param <T> Entity
 * @param <K> Primary key type
 */
public abstract class AbstractDao<T, K> {

    public final TableStatements statements;
    public final String tablename;
    public final String[] pkColumns, allColumns, nonPkColumns;
    public final Property pkProperty;
    public final Property[] properties;
    public final boolean keyIsNumeric;
    SQLiteDatabase db;

    /**
     * Needs a public static TABLENAME field on daoClass and a nested Properties class. Any
     * reflection or setup failure is rethrown wrapped as "Could not init DAOConfig".
     */
    public AbstractDao(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        this.db = db;
        try {
            Field field = daoClass.getField("TABLENAME");
            tablename = (String) field.get(null);
            properties = reflectProperties(daoClass);

            allColumns = new String[properties.length];
            List<String> pkColumnList = new ArrayList<String>();
            List<String> nonPkColumnList = new ArrayList<String>();

            Property lastPkProperty = null;
            for (int i = 0; i < properties.length; i++) {
                Property property = properties[i];
                String name = property.columnName;
                allColumns[i] = name;
                if (property.primaryKey) {
                    pkColumnList.add(name);
                    lastPkProperty = property;
                } else {
                    nonPkColumnList.add(name);
                }
            }
            nonPkColumns = nonPkColumnList.toArray(new String[nonPkColumnList.size()]);
            pkColumns = pkColumnList.toArray(new String[pkColumnList.size()]);

            // A single key property is kept only when there is exactly one primary key column.
            // With a composite key or no key, pkProperty is null and keyIsNumeric is false.
            pkProperty = pkColumns.length == 1 ? lastPkProperty : null;
            statements = new TableStatements(db, tablename, allColumns, pkColumns);

            if (pkProperty != null) {
                Class<?> type = pkProperty.type;
                keyIsNumeric = type.equals(long.class) || type.equals(Long.class)
                        || type.equals(int.class) || type.equals(Integer.class)
                        || type.equals(short.class) || type.equals(Short.class)
                        || type.equals(byte.class) || type.equals(Byte.class);
            } else {
                keyIsNumeric = false;
            }
        } catch (Exception e) {
            throw new Exception("Could not init DAOConfig", e);
        }
    }

    /**
     * Only public static Property fields of the nested Properties class are collected. Each
     * ordinal is its index in the result, so ordinals must be 0..n-1 with no gaps. An ordinal of n
     * or more throws ArrayIndexOutOfBoundsException. A repeated ordinal throws "Duplicate property
     * ordinals".
     */
    public static Property[] reflectProperties(Class<? extends AbstractDao<?, ?>> daoClass)
            throws Exception {
        Class<?> reflectClass = Class.forName(daoClass.getName() + "$Properties");
        Field[] fields = reflectClass.getDeclaredFields();

        ArrayList<Property> propertyList = new ArrayList<Property>();
        for (Field field : fields) {
            int mod = field.getModifiers();
            if ((mod & (Modifier.STATIC | Modifier.PUBLIC)) == (Modifier.STATIC | Modifier.PUBLIC)) {
                Object value = field.get(null);
                if (value instanceof Property) {
                    propertyList.add((Property) value);
                }
            }
        }
        Property[] properties = new Property[propertyList.size()];
        for (Property property : propertyList) {
            int ordinal = property.ordinal;
            if (properties[ordinal] != null) {
                throw new Exception("Duplicate property ordinals");
            }
            properties[ordinal] = property;
        }
        return properties;
    }

    /**
     * Deletes all rows for this entity's table.
     */
    public void deleteAll() {
        db.execSQL("DELETE FROM '" + getTableName() + "'");
    }

    /**
     * Deletes the rows matching the given column/value pairs, inside a transaction unless
     * the database is already locked by the current thread.
     *
     * @param objects The column/value pairs the rows to delete must match.
     */
    public void deleteByKey(ColumnPair... objects) throws Exception {
        String[] columns = new String[objects.length];
        ArrayList<T> values = new ArrayList<>();

        final SQLiteStatement stmt;

        for (int i = 0; i < objects.length; i++) {
            columns[i] = ColumnPair.getColumnName(objects[i]);
            values.add((T) ColumnPair.getColumnValue(objects[i]));
        }

        stmt = statements.getDeleteStatementByColumn(columns);

        // If this thread already holds the database lock, for example inside an outer transaction,
        // the delete joins it. Otherwise it runs in its own transaction.
        if (db.isDbLockedByCurrentThread()) {
            synchronized (stmt) {
                deleteByKeyInsideSynchronized(values, stmt);
            }
        } else {
            db.beginTransaction();
            try {
                synchronized (stmt) {
                    deleteByKeyInsideSynchronized(values, stmt);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

    }

    protected abstract void bindValues(SQLiteStatement stmt, T entity);

    private void deleteByKeyInsideSynchronized(ArrayList<T> objects, SQLiteStatement stmt) throws Exception {
        if (objects == null) {
            throw new Exception("Cannot delete entity, key is null");
        }

        // Bind indexes are 1-based, in the order of the pairs. Strings are bound as text. Any
        // other value goes through its string form into Long.valueOf, so it must be a whole number
        // within long range, or NumberFormatException is thrown.
        for (int a = 0; a < objects.size(); a++) {
            // Bind the column values.
            if (objects.get(a) instanceof String) {
                stmt.bindString(a + 1, (String) objects.get(a));
            } else {
                stmt.bindLong(a + 1, Long.valueOf("" + objects.get(a)));
            }
        }
        stmt.execute();
    }

    /**
     * Column names are concatenated into the SQL and values are left as ? placeholders. For
     * example, pairs (a, x) and (b, y) give " WHERE a=?  AND b=? ", while no pairs give just " ".
     */
    public String generateConditionalSelectQueryString(ColumnPair... qp) {
        // Build the conditions
        StringBuilder queryConditions = new StringBuilder();
        for (int i = 0; i < qp.length; i++) {
            queryConditions.append(ColumnPair.getColumnName(qp[i]));
            queryConditions.append("=? ");
            if (i != qp.length - 1)
                queryConditions.append(" AND ");
        }

        String fullQueryString = " " + queryConditions.toString();
        if (qp.length > 0)
            fullQueryString = " WHERE " + queryConditions.toString();
        return fullQueryString;
    }

    /**
     * Every pair value must be a String (or null), since each is cast to String for the selection
     * arguments. Their order matches the placeholders.
     */
    public int getDataCount(ColumnPair... selectionArgs){
        String[] s = new String[selectionArgs.length];
        for (int i = 0; i < s.length; i++)
            s[i] = (String) ColumnPair.getColumnValue(selectionArgs[i]);

        String str = getSelectDeep() + generateConditionalSelectQueryString(selectionArgs);
        Cursor cursor = this.db.rawQuery(str, s);
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    public Property[] getProperties() {
        return properties;
    }

    public abstract String getTableName();

    /**
     * With no columns this selects *. For example, columns {"x", "y"} give "SELECT x, y FROM
     * <table> ".
     */
    protected String getSelectDeep(String... columns) {
        StringBuilder builder = new StringBuilder("SELECT ");

        if (columns != null && columns.length > 0) {
            for (int i = 0; i < columns.length; i++) {
                builder.append(columns[i]);

                if (i < columns.length - 1) {
                    builder.append(", ");
                }
            }
        } else {
            builder.append("*");
        }
        builder.append(" FROM ").append(getTableName()).append(" ");
        return builder.toString();
    }

    /**
     * Inserts the given entities in the database using a transaction.
     * @param entities The entities to insert.
     */
    public void insertInTx(List<T> entities, boolean isRetryNeeded) {
        DatabaseManager.getInstance().getDB();
        executeInsertInTx(statements.getInsertOrReplaceStatement(), entities, isRetryNeeded);
    }

    public void insertOrIgnoreInTx(List<T> entities, boolean isRetryNeeded) {
        executeInsertInTx(statements.getInsertOrIgnoreStatement(), entities, isRetryNeeded);
    }

    /**
     * An exception while binding or executing stops the loop and is rethrown, so the transaction
     * is not marked successful and no rows of the batch are committed.
     */
    private void executeInsertInTx(final SQLiteStatement stmt, List<T> entities, boolean isRetryNeeded) {
        db.beginTransaction();
        try {
            synchronized (stmt) {
                try {
                    for (T entity : entities) {
                        bindValues(stmt, entity);
                        // When the flag is set, executeInsert is used, which returns the new row
                        // id; that id is not used here.
                        if (isRetryNeeded) {
                            stmt.executeInsert();
                        } else {
                            stmt.execute();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Loads all available entities from the database.
     *
     * @return The list of entities, empty if no there are none.
     */
    public List<T> loadAll() throws Exception {
        Cursor cursor = db.rawQuery(statements.getSelectAll(), null);
        return loadAllAndCloseCursor(cursor);
    }

    /**
     * Loads all entities from a Cursor, which is closed afterwards.
     *
     * @param cursor The cursor to load from
     * @return The list of entities
     */
    public List<T> loadAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Loads an entity for every row of the cursor, starting at the first row.
     * @param cursor The cursor to load from
     * @return The list of entities
     */
    public List<T> loadAllDeepFromCursor(Cursor cursor) {
        // Unlike loadAllFromCursor, this always returns a mutable list, even when empty, and never
        // swaps in FastCursor.
        int count = cursor.getCount();
        List<T> list = new ArrayList<T>(count);

        if (cursor.moveToFirst()) {
            do {
                list.add(loadCurrent(cursor, 0));
            } while (cursor.moveToNext());
        }
        return list;
    }

    /**
     * Reads all available rows from the given cursor and returns a list of new entities.
     *
     * @param cursor The cursor to read from
     * @return A new list containing the entities read from the cursor (the list will be empty if the cursor is empty)
     */
    protected List<T> loadAllFromCursor(Cursor cursor) {
        // An empty cursor yields Collections.emptyList(), which is immutable, so callers must not
        // add to the result.
        int count = cursor.getCount();
        if (count == 0) {
            return Collections.emptyList();
        }

        List<T> list = new ArrayList<T>(count);

        if (cursor instanceof CrossProcessCursor) {
            CursorWindow window = ((CrossProcessCursor) cursor).getWindow();
            if (window != null) {
                // FastCursor is used only when the cursor window already holds every row;
                // otherwise the original cursor is read as is.
                if (window.getNumRows() == count) {
                    cursor = new FastCursor(window);
                } else {
                    // Cursor window too small
                    StringBuilder builder = new StringBuilder();
                    builder.append(window.getNumRows()).append("/").append(count);
                }
            }
        }

        // If readEntity throws, reading stops and the exception is rethrown.
        if (cursor.moveToFirst()) {
            try {
                do {
                    list.add(readEntity(cursor, 0));
                } while (cursor.moveToNext());
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
        return list;
    }

    /** Reads the values for the current row from the cursor. */
    public final T loadCurrent(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    protected List<T> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads an entity from the current cursor position.
     * @param offset The column offset, which is used to read values from the cursor.
     * @param cursor Data source, keep the position on the row to read.
     * @return The data mapped to an entity.
     */
    public abstract T readEntity(Cursor cursor, int offset);

    /** Performs a query for the given WHERE clause and arguments. */
    public List<T> queryDeep(ColumnPair... selectionArgs) {
        // Like getDataCount, every pair value must be a String or null. The cursor is closed once
        // the rows are loaded.
        String[] s = new String[selectionArgs.length];
        for (int i = 0; i < s.length; i++)
            s[i] = (String) ColumnPair.getColumnValue(selectionArgs[i]);

        String str = getSelectDeep() + generateConditionalSelectQueryString(selectionArgs);
        Cursor cursor = this.db.rawQuery(str, s);
        return loadDeepAllAndCloseCursor(cursor);
    }

    public static class ColumnPair<T> {
        private final String columnName;
        private final T value;

        public ColumnPair(String columnName, T value) {
            this.columnName = columnName;
            this.value = value;
        }

        static String getColumnName(ColumnPair qp) {
            return qp.columnName;
        }

        static Object getColumnValue(ColumnPair qp) {
            return qp.value;
        }

        public T getValue(){
            return value;
        }
    }
}
