/*
 * Room database built by hand. createOpenHelper creates seven lookup tables with identical
 * columns, plus `tags`, and writes HASH into room_master_table. onOpen keeps the open database and
 * starts the invalidation tracker. That tracker watches all eight tables. clearAllTables empties
 * the same tables inside one transaction. lookupDaoV2 lazily builds a single LookupDaoImpl that is
 * shared by all callers.
 */
package com.zalvara.android.feature.advanced_search.dataLayer.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import app.lookup.LookupDaoImpl;
import app.lookup.PreferenceQueryRepository;

/**
 * LookupDatabase's implementation (no generated one in any file): the tables LookupDaoImpl reads, each row a
 * QueryResponseModel (id, ref_id, value, display_value, currency, category), and `tags` (id, tag_name).
 */
public final class LookupDatabase_Impl extends LookupDatabase {
  /**
   * Passed to RoomOpenHelper as both the identity hash and the legacy hash, and written to
   * room_master_table when the tables are created. Room compares the stored value with it when the
   * file opens.
   */
  private static final String HASH = "lookup-data-list-1";

  /**
   * The create, drop and clear loops all iterate over this list; `tags` is handled separately in
   * each because its columns differ.
   */
  private static final String[] TABLES = {"data_list", "state", "district", "caste", "occupation", "fromusd", "tousd"};

  /**
   * Volatile so that the unlocked first check in lookupDaoV2 sees a fully constructed DAO once it
   * is published.
   */
  private volatile PreferenceQueryRepository _lookupDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Schema version 1 is handed to the delegate.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          // Every table gets the same six columns, matching the fields of QueryResponseModel.
          db.execSQL("CREATE TABLE IF NOT EXISTS `" + table + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ref_id` INTEGER NOT NULL, "
              + "`value` TEXT, `display_value` TEXT, `currency` TEXT, `category` TEXT)");
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS `tags` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag_name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row even if this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        for (String table : TABLES) db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        db.execSQL("DROP TABLE IF EXISTS `tags`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // mDatabase is assigned before the invalidation tracker is initialised on the same
        // connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Reports the schema as valid without inspecting any table or column.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, HASH, HASH);
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build());
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no view or shadow tables are tracked; `tags` is listed here even
    // though it is not in TABLES.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0),
        "data_list", "state", "district", "caste", "occupation", "fromusd", "tousd", "tags");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls every delete back.
      super.beginTransaction();
      for (String table : TABLES) _db.execSQL("DELETE FROM `" + table + "`");
      _db.execSQL("DELETE FROM `tags`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public PreferenceQueryRepository lookupDaoV2() {
    // Double-checked locking: the lock is taken only while no DAO exists, and the second check
    // stops two threads from each building one.
    if (_lookupDao == null) {
      synchronized (this) {
        if (_lookupDao == null) {
          _lookupDao = new LookupDaoImpl(this);
        }
      }
    }
    return _lookupDao;
  }
}
