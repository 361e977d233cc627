/*
 * Stores banner profile records in an SQLite table of eleven TEXT columns keyed by the member
 * login. onCreate creates the table if it is missing. bindValues writes an entity's fields into a
 * statement by position, and the readEntity overloads rebuild or refill an entity from a cursor
 * row by offset. Statement positions 1 to 11, cursor offsets 0 to 10 and the Properties ordinals
 * all follow the column order of createTable, so adding or moving a column means changing all four
 * in step.
 */
package com.zalvara.android.data.Dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zalvara.android.data.network.models.BannerProfileData;

public class BannerProfileTableModelDao extends AbstractDao<BannerProfileData, Long> {

  public static final String TABLENAME = "MASTER_BANNER_PROFILE_TABLE";

  public static final String TABLE_COLUMN_BANNER_TYPE = "BANNER_TYPE";
  public static final String TABLE_COLUMN_ACTION_DATE_UTS = "ACTION_DATE_UTS";
  public static final String TABLE_COLUMN_CONTACT_PARTIAL = "ONTACT_PARTIAL";
  public static final String TABLE_COLUMN_MEMBERLOGIN = "MEMBERLOGIN";
  public static final String TABLE_COLUMN_USER_NAME = "USER_NAME";
  public static final String TABLE_COLUMN_DISPLAY_NAME = "DISPLAY_NAME";
  public static final String TABLE_COLUMN_FIRSTNAME = "FIRSTNAME";
  public static final String TABLE_COLUMN_LASTNAME = "LASTNAME";
  public static final String TABLE_COLUMN_GENDER = "GENDER";
  public static final String TABLE_COLUMN_PHOTOSTATUS = "PHOTOSTATUS";
  public static final String TABLE_COLUMN_PHOTOGRAPH_MEDIUM_IMGPATH = "PHOTOGRAPH_MEDIUM_IMGPATH";


  public BannerProfileTableModelDao(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>> daoClass) throws Exception {
    super(db, daoClass);
  }

  /** Creates the table in the database. */
  public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
    // With ifNotExists true, an existing table is left as it is instead of the CREATE statement
    // failing.
    String constraint = ifNotExists ? "IF NOT EXISTS " : "";
    // MEMBERLOGIN is the table's only key, so two banner rows with the same member login cannot
    // coexist, while every other column may repeat.
    db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" ("
        + "\"" + TABLE_COLUMN_BANNER_TYPE + "\" TEXT,"
        + "\"" + TABLE_COLUMN_ACTION_DATE_UTS + "\" TEXT,"
        + "\"" + TABLE_COLUMN_CONTACT_PARTIAL + "\" TEXT,"
        + "\"" + TABLE_COLUMN_MEMBERLOGIN + "\" TEXT,"
        + "\"" + TABLE_COLUMN_USER_NAME + "\" TEXT,"
        + "\"" + TABLE_COLUMN_DISPLAY_NAME + "\" TEXT,"
        + "\"" + TABLE_COLUMN_FIRSTNAME + "\" TEXT,"
        + "\"" + TABLE_COLUMN_LASTNAME + "\" TEXT,"
        + "\"" + TABLE_COLUMN_GENDER + "\" TEXT,"
        + "\"" + TABLE_COLUMN_PHOTOSTATUS + "\" TEXT,"
        + "\"" + TABLE_COLUMN_PHOTOGRAPH_MEDIUM_IMGPATH + "\" TEXT," +
        "PRIMARY KEY (MEMBERLOGIN));");
  }

  /** Drops the table in the database. */
  public static void dropTable(SQLiteDatabase db, boolean ifExists) {
    // With ifExists false, dropping a table that does not exist makes execSQL throw an
    // SQLException.
    String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
    db.execSQL(sql);
  }

  public static void onCreate(SQLiteDatabase db){
    // A null database is skipped silently; otherwise the IF NOT EXISTS form lets repeated calls
    // succeed.
    if(db != null)
      createTable(db, true);
  }

  @Override
  public String getTableName() {
    return TABLENAME;
  }

  @Override
  protected void bindValues(SQLiteStatement stmt, BannerProfileData entity) {
    // Clearing first means no value from a previously bound entity carries over if the statement
    // is reused.
    stmt.clearBindings();

    // Every field is bound with bindString and no null check, and Android's bindString rejects
    // null, so each getter must return a non-null string for the bind to succeed.
    stmt.bindString(1, entity.getBanner_type());
    stmt.bindString(2, entity.getAction_date_uts());
    stmt.bindString(3, entity.getContact_partial());
    stmt.bindString(4, entity.getMemberlogin());
    stmt.bindString(5, entity.getUsername());
    stmt.bindString(6, entity.getDisplay_name());
    stmt.bindString(7, entity.getFirst_name());
    stmt.bindString(8, entity.getLast_name());
    stmt.bindString(9, entity.getGender());
    stmt.bindString(10, entity.getPhoto_status());
    stmt.bindString(11, entity.getPhotograph_medium_img_path());

  }

  /**
   * No key is read from the cursor; null is returned for any row.
   */
  public Void readKey(Cursor cursor, int offset) {
    return null;
  }

  @Override
  public BannerProfileData readEntity(Cursor cursor, int offset) {
    // Constructor arguments are passed in column order, offset + 0 to offset + 10, so with offset
    // 0 the member login comes from cursor column 3.
    return new BannerProfileData(cursor.getString(offset + 0), cursor.getString(offset + 1),
        cursor.getString(offset + 2), cursor.getString(offset + 3), cursor.getString(offset + 4),
        cursor.getString(offset + 5), cursor.getString(offset + 6), cursor.getString(offset + 7),
        cursor.getString(offset + 8), cursor.getString(offset + 9), cursor.getString(offset + 10));
  }

  /**
   * Fills an existing entity in place using the same offsets as the constructor form, so the two
   * overloads must be kept in step.
   */
  public void readEntity(Cursor cursor, BannerProfileData entity, int offset) {
    entity.setBanner_type(cursor.getString(offset + 0));
    entity.setAction_date_uts(cursor.getString(offset + 1));
    entity.setContact_partial(cursor.getString(offset + 2));
    entity.setMemberlogin(cursor.getString(offset + 3));
    entity.setUsername(cursor.getString(offset + 4));
    entity.setDisplay_name(cursor.getString(offset + 5));
    entity.setFirst_name(cursor.getString(offset + 6));
    entity.setLast_name(cursor.getString(offset + 7));
    entity.setGender(cursor.getString(offset + 8));
    entity.setPhoto_status(cursor.getString(offset + 9));
    entity.setPhotograph_medium_img_path(cursor.getString(offset + 10));
  }

  /**
   * Ordinals 0 to 10 match the cursor offsets in readEntity, and each property's column name is
   * the matching TABLE_COLUMN constant.
   */
  public static class Properties {

    public final static Property Bannertype = new Property(0, String.class, "banner_type", false, TABLE_COLUMN_BANNER_TYPE);
    public final static Property ActionDateUts = new Property(1, String.class, "action_date_uts", false, TABLE_COLUMN_ACTION_DATE_UTS);
    public final static Property ContactPartial = new Property(2, String.class, "contact_partial", false, TABLE_COLUMN_CONTACT_PARTIAL);
    public final static Property Memberlogin = new Property(3, String.class, "memberlogin", false, TABLE_COLUMN_MEMBERLOGIN);
    public final static Property Username = new Property(4, String.class, "username", false, TABLE_COLUMN_USER_NAME);
    public final static Property Displayname = new Property(5, String.class, "display_name", false, TABLE_COLUMN_DISPLAY_NAME);
    public final static Property FirstName = new Property(6, String.class, "first_name", false, TABLE_COLUMN_FIRSTNAME);
    public final static Property LastName = new Property(7, String.class, "last_name", false, TABLE_COLUMN_LASTNAME);
    public final static Property Gender = new Property(8, String.class, "gender", false, TABLE_COLUMN_GENDER);
    public final static Property PhotoStatus = new Property(9, String.class, "photo_status", false, TABLE_COLUMN_PHOTOSTATUS);
    public final static Property PhotoMediumImgPath = new Property(10, String.class, "photograph_medium_img_path", false, TABLE_COLUMN_PHOTOGRAPH_MEDIUM_IMGPATH);
  }

}
