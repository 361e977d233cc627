package com.zalvara.android.data.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalvara.android.data.network.models.MatchesTableModel;

/**
 * DAO for table "MASTER_MATCHES_TABLE".
*/
public class MatchesTableModelDao extends AbstractDao<MatchesTableModel, Long> {

    /**
     * The key (SH_ID, MATCHES_TYPE) lets a profile appear once per matches type. Every column
     * except SELF_SHID is NOT NULL.
     */
    public static final String TABLENAME = "MASTER_MATCHES_TABLE";

    public static final String TABLE_COLUMN_MATCHES_TYPE = "MATCHES_TYPE";
    public static final String TABLE_COLUMN_SH_ID = "SH_ID";
    public static final String TABLE_COLUMN_READ_FLAG = "READ_FLAG";
    public static final String TABLE_COLUMN_SELF_SHID = "SELF_SHID";

    public MatchesTableModelDao(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
        super(db, daoClass);
    }

    /** Creates the table in the database. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"" + TABLE_COLUMN_SH_ID + "\" TEXT NOT NULL ," +   //0
                "\"" + TABLE_COLUMN_MATCHES_TYPE + "\" INT NOT NULL ," +                   //1
                "\"" + TABLE_COLUMN_READ_FLAG + "\" INT NOT NULL ," +                   //2
                "\"" + TABLE_COLUMN_SELF_SHID + "\" TEXT" +   //3
                ", PRIMARY KEY (" + TABLE_COLUMN_SH_ID + ", " + TABLE_COLUMN_MATCHES_TYPE + "));");

    }

    public static void onCreate(SQLiteDatabase db){
        if(db != null)
            createTable(db, true);
    }

    /**
     * @param type matches type
     * Method is used to delete all the previous records and keep the 5 most recent matches of specified type
     */
    public synchronized void deleteAllExceptRecent5ById(int type) {
        // synchronized serializes these deletes only among callers that share this DAO instance.
        try {

            // The subquery finds the rowid of the sixth newest row of this type, and every row of
            // the type at or below it is removed. For example, rowids 1 to 8 give 3, so rows 1 to
            // 3 are deleted and 4 to 8 stay. With five rows or fewer the subquery yields NULL and
            // nothing is deleted.
            db.beginTransaction();
            try {
            //Delete all the previous records and keep the 5 most recent matches of specified type
            db.execSQL("DELETE FROM " + tablename + " WHERE "+TABLE_COLUMN_MATCHES_TYPE+" = " + type + " AND rowid <= ( SELECT rowid FROM ( SELECT rowid FROM " + tablename + " WHERE "+TABLE_COLUMN_MATCHES_TYPE+" = " + type + " ORDER BY rowid DESC LIMIT 1 OFFSET 5  )  )");

            db.setTransactionSuccessful();
            } finally {
            db.endTransaction();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param type matches type
     * Method is used to keep only the first 5 inserted matches of specified type and delete the rest
     */
    public synchronized void deleteAllExceptFirst5ById(int type) {
        try {

            // Keeps the five lowest rowids of this type. For example, rowids 1 to 8 keep 1 to 5
            // and delete 6 to 8. Five rows or fewer are left untouched.
            db.beginTransaction();
            try {
            //Keep the first 5 matches of specified type by rowid and delete the rest
            db.execSQL("DELETE FROM " + tablename + " WHERE "+TABLE_COLUMN_MATCHES_TYPE+" = " + type + " AND rowid NOT IN (SELECT rowid FROM " + tablename + " WHERE "+TABLE_COLUMN_MATCHES_TYPE+" = " + type + " ORDER BY rowid LIMIT 5)");

            db.setTransactionSuccessful();
            } finally {
            db.endTransaction();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method is used to delete all the records from this table whose SH_ID has no matching profile in the mini profile table
     */
    public synchronized void deleteMInboxProfileWithNoProfilesTable() {
        try {

            MiniProfileDataDao miniProfileDateDao = new MiniProfileDataDao(db,MiniProfileDataDao.class);

            db.beginTransaction();
            try {

            // This affects rows of every matches type. SH_ID is compared against the MEMBERLOGIN
            // values selected by getSelectDeep.
            db.execSQL("DELETE FROM " + tablename + " WHERE SH_ID NOT IN ( "+miniProfileDateDao.getSelectDeep("MEMBERLOGIN")+" )");

            db.setTransactionSuccessful();
            } finally {
            db.endTransaction();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTableName() {
        return TABLENAME;
    }

    public static class Properties {
        public final static Property Shid = new Property(0, String.class, "shid", false, TABLE_COLUMN_SH_ID);
        public final static Property Matches_Type = new Property(1, int.class, "type", false, TABLE_COLUMN_MATCHES_TYPE);
        public final static Property Read_flag = new Property(2, boolean.class, "read_flag", false, TABLE_COLUMN_READ_FLAG);
        public final static Property self_Shid = new Property(3, String.class, "self_shid", false, TABLE_COLUMN_SELF_SHID);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, MatchesTableModel entity) {
        stmt.clearBindings();

        final String shid = entity.getShid();
        final int typeId = entity.getType();
        final boolean readFlag = entity.isRead_flag();
        final String selfShid = entity.getSelf_shid();

        // shid is bound without a null check, and bindString rejects null, so it must be
        // non-null. SELF_SHID allows NULL, so a null selfShid is left unbound.
        stmt.bindString(1, shid);

        stmt.bindLong(2,typeId);

        // READ_FLAG is stored as 1 or 0. readEntity turns any non-zero value back into true.
        stmt.bindLong(3, readFlag?1:0);

        if (selfShid != null) {
            stmt.bindString(4,selfShid);
        }

    }

    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public MatchesTableModel readEntity(Cursor cursor, int offset) {
        MatchesTableModel entity = new MatchesTableModel(
                cursor.getString(offset),
                cursor.getInt(offset + 1),
                cursor.getShort(offset + 2) != 0,
                cursor.getString(offset + 3));
        return entity;
    }
}
