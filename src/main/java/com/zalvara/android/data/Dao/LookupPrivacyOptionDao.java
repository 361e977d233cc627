/*
 * Keeps lookup options for privacy settings in an SQLite table of value, display value and tag,
 * keyed by value. onCreate is the only caller of the private createTable and always uses the IF
 * NOT EXISTS form. bindValues and readEntity map a GenericLookup to and from the three columns in
 * that order.
 */
package com.zalvara.android.data.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalvara.android.data.network.soa_api.lookup.models.GenericLookup;

/**
 * DAO for table "LookupPrivacyOption".
 */
public class LookupPrivacyOptionDao extends AbstractDao<GenericLookup<String>, Long> {

    public static final String TABLENAME = "LookupPrivacyOption";

    public static final String COLUMN_VALUE = "value";
    public static final String COLUMN_DISPLAY_VALUE = "display_value";
    public static final String COLUMN_TAG = "tag";

    // Tag Name
    public static final String TAG_PHOTO = "tag_photo";

    public LookupPrivacyOptionDao(SQLiteDatabase db, Class<? extends AbstractDao<?,?>> daoClass) throws Exception {
        super(db, daoClass);
    }

    /**
     * Creates the table in the database.
     * @param db
     * @param ifNotExists IF NOT EXISTS constraint
     */
    private static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // value is the key and is NOT NULL, so an entity with a null value fails on insert, while
        // display value and tag may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\""+COLUMN_VALUE+"\" TEXT PRIMARY KEY NOT NULL," + //0
                "\""+COLUMN_DISPLAY_VALUE+"\" TEXT," + //1
                "\""+COLUMN_TAG+"\" TEXT);"); //2
    }

    public static void onCreate(SQLiteDatabase db){
        // A null database is ignored without error.
        if(db != null)
            createTable(db, true);
    }

    @Override
    public String getTableName() {
        return TABLENAME;
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, GenericLookup<String> entity) {
        // Null fields are left unbound, which after clearBindings leaves them NULL; for value that
        // breaks the NOT NULL key.
        stmt.clearBindings();

        final String value = entity.getValue();
        final String display_value = entity.getDisplay_value();
        final String tag = entity.getTag();

        if (value != null) {
            stmt.bindString(1, entity.getValue());
        }

        if (display_value != null) {
            stmt.bindString(2, entity.getDisplay_value());
        }

        if (tag != null) {
            stmt.bindString(3, entity.getTag());
        }
    }

    @Override
    public GenericLookup<String> readEntity(Cursor cursor, int offset) {
        // Each column is read with a NULL check, so NULL comes back as null in the matching
        // constructor argument, in value, display value, tag order.
        GenericLookup<String> entity = new GenericLookup<String>(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2)
        );
        return entity;
    }

    public static class Properties {
        /**
         * Ordinals 0 to 2 match the offsets that readEntity reads.
         */
        public final static Property table_column_value = new Property(0, String.class, "value", false, COLUMN_VALUE);
        public final static Property table_column_display_value = new Property(1, String.class, "display_value", false, COLUMN_DISPLAY_VALUE);
        public final static Property table_column_tag = new Property(2, String.class, "tag", false, COLUMN_TAG);
    }
}
