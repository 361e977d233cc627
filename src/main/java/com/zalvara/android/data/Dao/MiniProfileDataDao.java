package com.zalvara.android.data.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.zalvara.android.data.network.models.MiniProfileData;

import java.util.List;

/**
 * Maps MiniProfileData to MINI_PROFILE_DATA, one row per member (MEMBERLOGIN): the profile is kept whole
 * as JSON in DATA, with the columns the callers select and delete by beside it.
 */
public class MiniProfileDataDao extends AbstractDao<MiniProfileData, String> {

    public static final String TABLENAME = "MINI_PROFILE_DATA";

    public static final String TABLE_COLUMN_MEMBERLOGIN = "MEMBERLOGIN";
    public static final String TABLE_COLUMN_CONTACTS_STATUS = "CONTACTS_STATUS";
    public static final String TABLE_COLUMN_NO_ACTION = "NO_ACTION";
    public static final String TABLE_COLUMN_DATA = "DATA";

    private final Gson gson = new Gson();

    public MiniProfileDataDao(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        super(db, daoClass);
    }

    /** Creates the table in the database. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"" + TABLE_COLUMN_MEMBERLOGIN + "\" TEXT PRIMARY KEY NOT NULL ," +   //0
                "\"" + TABLE_COLUMN_CONTACTS_STATUS + "\" TEXT," +                      //1
                "\"" + TABLE_COLUMN_NO_ACTION + "\" TEXT," +                            //2
                "\"" + TABLE_COLUMN_DATA + "\" TEXT);");                                //3
    }

    public static void onCreate(SQLiteDatabase db) {
        if (db != null)
            createTable(db, true);
    }

    /** Removes the profiles that no inbox list and no matches list holds any more. */
    public synchronized void deleteMiniPrifleDataNotINInboxAndMatchesTable() {
        db.execSQL("DELETE FROM " + TABLENAME + " WHERE " + TABLE_COLUMN_MEMBERLOGIN + " NOT IN (SELECT "
                + InboxTableModelDAO.TABLE_COLUMN_SH_ID + " FROM " + InboxTableModelDAO.TABLENAME + ") AND "
                + TABLE_COLUMN_MEMBERLOGIN + " NOT IN (SELECT " + MatchesTableModelDao.TABLE_COLUMN_SH_ID + " FROM "
                + MatchesTableModelDao.TABLENAME + ")");
    }

    /** The profiles of the matches list of the given type, in the order they were stored. */
    public List<MiniProfileData> getMiniPrifleDataINMatchesTableOfType(int type) {
        Cursor cursor = db.rawQuery("SELECT P.* FROM " + TABLENAME + " P JOIN " + MatchesTableModelDao.TABLENAME
                + " M ON P." + TABLE_COLUMN_MEMBERLOGIN + " = M." + MatchesTableModelDao.TABLE_COLUMN_SH_ID
                + " WHERE M." + MatchesTableModelDao.TABLE_COLUMN_MATCHES_TYPE + " = ? ORDER BY M.rowid",
                new String[]{String.valueOf(type)});
        return loadDeepAllAndCloseCursor(cursor);
    }

    /** The profiles of the inbox list of the given type, by their position in the list. */
    public List<MiniProfileData> getMiniPrifleDataINInboxTableOfType(int type) {
        Cursor cursor = db.rawQuery("SELECT P.* FROM " + TABLENAME + " P JOIN " + InboxTableModelDAO.TABLENAME
                + " I ON P." + TABLE_COLUMN_MEMBERLOGIN + " = I." + InboxTableModelDAO.TABLE_COLUMN_SH_ID
                + " WHERE I." + InboxTableModelDAO.TABLE_COLUMN_INBOX_TYPE + " = ? ORDER BY I."
                + InboxTableModelDAO.TABLE_COLUMN_SEQUENCE_POSITION, new String[]{String.valueOf(type)});
        return loadDeepAllAndCloseCursor(cursor);
    }

    @Override
    public String getTableName() {
        return TABLENAME;
    }

    public static class Properties {
        public final static Property Memberlogin = new Property(0, String.class, "memberlogin", true, TABLE_COLUMN_MEMBERLOGIN);
        public final static Property Contacts_status = new Property(1, String.class, "contacts_status", false, TABLE_COLUMN_CONTACTS_STATUS);
        public final static Property No_action = new Property(2, String.class, "no_action", false, TABLE_COLUMN_NO_ACTION);
        public final static Property Data = new Property(3, String.class, "data", false, TABLE_COLUMN_DATA);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MiniProfileData entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getMemberlogin());
        if (entity.contacts_status != null) {
            stmt.bindString(2, entity.contacts_status);
        }
        if (entity.no_action != null) {
            stmt.bindString(3, entity.no_action);
        }
        stmt.bindString(4, gson.toJson(entity));
    }

    @Override
    public MiniProfileData readEntity(Cursor cursor, int offset) {
        return gson.fromJson(cursor.getString(offset + 3), MiniProfileData.class);
    }
}
