package com.zalvara.android.data.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalvara.android.data.network.models.ProfileSubDataTableModel;

/**
 * DAO for table "PROFILE_SUB_DATA": a listed profile's further data, one row per member
 * (MEMBERLOGIN), kept as long as an inbox or matches list holds the profile.
 */
public class ProfileSubDataTableModelDao extends AbstractDao<ProfileSubDataTableModel, String> {

    public static final String TABLENAME = "PROFILE_SUB_DATA";

    public static final String TABLE_COLUMN_MEMBERLOGIN = "MEMBERLOGIN";
    public static final String TABLE_COLUMN_DATA = "DATA";

    public ProfileSubDataTableModelDao(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        super(db, daoClass);
    }

    /** Creates the table in the database. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"" + TABLE_COLUMN_MEMBERLOGIN + "\" TEXT PRIMARY KEY NOT NULL ," +   //0
                "\"" + TABLE_COLUMN_DATA + "\" TEXT);");                                //1
    }

    public static void onCreate(SQLiteDatabase db) {
        if (db != null)
            createTable(db, true);
    }

    /** Removes the rows of profiles that no inbox list and no matches list holds any more. */
    public synchronized void deletePrifleSubDataNotINInboxAndMatchesTable() {
        db.execSQL("DELETE FROM " + TABLENAME + " WHERE " + TABLE_COLUMN_MEMBERLOGIN + " NOT IN (SELECT "
                + InboxTableModelDAO.TABLE_COLUMN_SH_ID + " FROM " + InboxTableModelDAO.TABLENAME + ") AND "
                + TABLE_COLUMN_MEMBERLOGIN + " NOT IN (SELECT " + MatchesTableModelDao.TABLE_COLUMN_SH_ID + " FROM "
                + MatchesTableModelDao.TABLENAME + ")");
    }

    @Override
    public String getTableName() {
        return TABLENAME;
    }

    public static class Properties {
        public final static Property Memberlogin = new Property(0, String.class, "memberlogin", true, TABLE_COLUMN_MEMBERLOGIN);
        public final static Property Data = new Property(1, String.class, "data", false, TABLE_COLUMN_DATA);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, ProfileSubDataTableModel entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getMemberlogin());
        if (entity.getData() != null) {
            stmt.bindString(2, entity.getData());
        }
    }

    @Override
    public ProfileSubDataTableModel readEntity(Cursor cursor, int offset) {
        return new ProfileSubDataTableModel(cursor.getString(offset), cursor.getString(offset + 1));
    }
}
