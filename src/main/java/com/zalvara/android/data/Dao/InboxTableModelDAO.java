/*
 * Stores inbox entries in an SQLite table whose key is the pair of SH_ID and inbox type, so the
 * same id may appear once per type. onCreate creates the table if it is missing. bindValues writes
 * an entity into a statement by position, and readEntity rebuilds one from a cursor row. Both use
 * the column order sequence position, SH_ID, inbox type, self id.
 */
package com.zalvara.android.data.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalvara.android.data.network.models.InboxTableModel;

public class InboxTableModelDAO extends AbstractDao<InboxTableModel, Long> {

    public static final String TABLENAME = "MASTER_INBOX_TABLE";

    public static final String TABLE_COLUMN_INBOX_TYPE = "INBOX_TYPE";
    public static final String TABLE_COLUMN_SH_ID = "SH_ID";
    public static final String TABLE_COLUMN_SEQUENCE_POSITION = "SEQUENCE_POSITION";
    public static final String TABLE_COLUMN_SELF_SHID = "SELF_SHID";

    public InboxTableModelDAO(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        super(db, daoClass);
    }

    /** Creates the table in the database. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, repeated calls succeed when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"" + TABLE_COLUMN_SEQUENCE_POSITION + "\" INT," +   //0
                "\"" + TABLE_COLUMN_SH_ID + "\" TEXT," +                   //1
                "\"" + TABLE_COLUMN_INBOX_TYPE + "\" INT," +                   //2
                "\"" + TABLE_COLUMN_SELF_SHID + "\" TEXT" +   //3
                ", PRIMARY KEY (" + TABLE_COLUMN_SH_ID + ", " + TABLE_COLUMN_INBOX_TYPE + "));");
    }

    public static void onCreate(SQLiteDatabase db){
        if(db != null)
            createTable(db, true);
    }

    @Override
    public String getTableName() {
        return TABLENAME;
    }

    public static class Properties {
        public final static Property table_column_sequence_position = new Property(0, String.class, "sequence_position", false, TABLE_COLUMN_SEQUENCE_POSITION);
        public final static Property sh_id = new Property(1, String.class, "sh_id", false, TABLE_COLUMN_SH_ID);
        public final static Property inbox_type = new Property(2, String.class, "inbox_type", false, TABLE_COLUMN_INBOX_TYPE);
        public final static Property self_Shid = new Property(3, String.class, "self_shid", false, TABLE_COLUMN_SELF_SHID);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, InboxTableModel entity) {
        // Clearing first matters because null SH_ID or self id values are simply not bound; after
        // clearBindings those positions hold NULL rather than an earlier entity's value.
        stmt.clearBindings();

        // The position is unboxed for bindLong, so a null position throws NullPointerException and
        // must be set before binding.
        final Integer position = entity.getPosition();
        stmt.bindLong(1, position);

        final String sh_id = entity.getShid();

        if (sh_id != null) {
            stmt.bindString(2, sh_id);
        }
        final int type_id = entity.getType();

        stmt.bindLong(3, type_id);

        final String selfshid = entity.getSelf_shid();

        if (selfshid != null) {
            stmt.bindString(4, selfshid);
        }
    }

    @Override
    public InboxTableModel readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL first, so a NULL sequence position or type reaches the
        // constructor as null rather than as whatever getInt returns for NULL.
        InboxTableModel entity = new InboxTableModel(
                cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3)
        );
        return entity;
    }

}
