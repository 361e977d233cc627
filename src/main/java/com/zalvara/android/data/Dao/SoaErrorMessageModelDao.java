package com.zalvara.android.data.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalvara.android.data.network.models.SoaErrorMessageTableModel;

/**
 * Maps SoaErrorMessageTableModel to SOA_ERROR_MESSAGE_TABLE, one row per error code (a code stored
 * again replaces its row). DatabaseManager makes the table.
 */
public class SoaErrorMessageModelDao extends AbstractDao<SoaErrorMessageTableModel, String> {

    public static final String TABLENAME = "SOA_ERROR_MESSAGE_TABLE";

    public static final String TABLE_COLUMN_ERROR_CODE = "ERROR_CODE";
    public static final String TABLE_COLUMN_ERROR_HEADER = "ERROR_HEADER";
    public static final String TABLE_COLUMN_ERROR_MSG_VAL = "ERROR_MSG_VAL";

    public SoaErrorMessageModelDao(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        super(db, daoClass);
    }

    /** Creates the table in the database. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" ("
                + "\"" + TABLE_COLUMN_ERROR_CODE + "\" TEXT PRIMARY KEY NOT NULL ,"
                + "\"" + TABLE_COLUMN_ERROR_HEADER + "\" TEXT,"
                + "\"" + TABLE_COLUMN_ERROR_MSG_VAL + "\" TEXT);");
    }

    public static void onCreate(SQLiteDatabase db) {
        if (db != null)
            createTable(db, true);
    }

    @Override
    public String getTableName() {
        return TABLENAME;
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, SoaErrorMessageTableModel entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getError_code());
        if (entity.getError_header() != null) {
            stmt.bindString(2, entity.getError_header());
        }
        if (entity.getError_msg_val() != null) {
            stmt.bindString(3, entity.getError_msg_val());
        }
    }

    @Override
    public SoaErrorMessageTableModel readEntity(Cursor cursor, int offset) {
        return new SoaErrorMessageTableModel(cursor.getString(offset), cursor.getString(offset + 1),
                cursor.getString(offset + 2));
    }

    public static class Properties {
        public final static Property Error_code = new Property(0, String.class, "error_code", true, TABLE_COLUMN_ERROR_CODE);
        public final static Property Error_header = new Property(1, String.class, "error_header", false, TABLE_COLUMN_ERROR_HEADER);
        public final static Property Error_msg_val = new Property(2, String.class, "error_msg_val", false, TABLE_COLUMN_ERROR_MSG_VAL);
    }
}
