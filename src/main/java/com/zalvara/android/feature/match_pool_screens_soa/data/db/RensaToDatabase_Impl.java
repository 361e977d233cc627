/*
 * Builds the options database by hand. The open helper creates contact_filter_selected and Room's
 * master table, the invalidation tracker watches that one table, and optionsStore hands out a
 * single ContactFilterDaoImpl for the database. Room calls createOpenHelper and
 * createInvalidationTracker while building the database. onOpen then gives the opened connection
 * to the tracker.
 */
package com.zalvara.android.feature.match_pool_screens_soa.data.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import app.lookup.ContactFilterDaoImpl;
import app.lookup.RensaToOptionsStore;

/**
 * RensaToDatabase's implementation (no generated one in any file): one table, `contact_filter_selected`, with the
 * columns that ContactFilterDaoImpl writes and reads (lists, selected values and suggestions as JSON text, flags as 0/1).
 */
public final class RensaToDatabase_Impl extends RensaToDatabase {
  /**
   * Written to room_master_table and passed as both expected and legacy hash; a stored hash that
   * differs from this string makes Room fail the open.
   */
  private static final String HASH = "rensato-contact-filter-selected-1";

  /**
   * Volatile so the double-checked lock in optionsStore publishes the built DAO to every thread.
   */
  private volatile RensaToOptionsStore _optionsStore;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated call harmless; `index` is backquoted because it is an SQL
        // keyword.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contact_filter_selected` (`index` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT NOT NULL, "
            + "`dbKey` TEXT NOT NULL, `parentKeys` TEXT, `childKeys` TEXT, `childDataKeys` TEXT, `display_value` TEXT NOT NULL, "
            + "`selectedValues` TEXT, `parent_constraints` TEXT, `toValue` INTEGER NOT NULL, `fromValue` INTEGER NOT NULL, "
            + "`min_range` INTEGER NOT NULL, `min_value` INTEGER NOT NULL, `max_value` INTEGER NOT NULL, `currency` TEXT, "
            + "`baseCurrency` TEXT, `incomeMin` TEXT, `incomeMax` TEXT, `includeNotspecifiedIncome` INTEGER, `contentType` TEXT NOT NULL, "
            + "`placeholder` INTEGER NOT NULL, `hasNestedValues` INTEGER NOT NULL, `showSuggestions` INTEGER NOT NULL, "
            + "`showMiscField` INTEGER NOT NULL, `includeEggiterian` INTEGER NOT NULL, `includeManglik` INTEGER NOT NULL, "
            + "`showWarning` INTEGER NOT NULL, `showIncome` INTEGER NOT NULL, `isFieldVisible` INTEGER NOT NULL, "
            + "`hasParentConstraintDependency` INTEGER NOT NULL, `display_mode` TEXT NOT NULL, `suggestionHint` TEXT, `suggestions` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed id 42 keeps one identity row, which OR REPLACE overwrites.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Drops only the data table; room_master_table stays and createAllTables rewrites its row.
        db.execSQL("DROP TABLE IF EXISTS `contact_filter_selected`");
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Keeps the connection for RoomDatabase and lets the tracker set up change tracking on it.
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
        // Always reports a valid schema, so columns are never checked against an entity on open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, HASH, HASH);
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build());
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps mean no shadow tables or views; the one tracked table is contact_filter_selected.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "contact_filter_selected");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes rows but keeps the table, so the AUTOINCREMENT counter for `index` is not reset.
      _db.execSQL("DELETE FROM `contact_filter_selected`");
      super.setTransactionSuccessful();
    } finally {
      // In finally, endTransaction rolls back unless setTransactionSuccessful ran, so a failed
      // delete keeps every row.
      super.endTransaction();
    }
  }

  @Override
  public RensaToOptionsStore optionsStore() {
    // The outer test skips the lock once built; the inner test stops two threads from each
    // creating a DAO.
    if (_optionsStore == null) {
      synchronized (this) {
        if (_optionsStore == null) {
          _optionsStore = new ContactFilterDaoImpl(this);
        }
      }
    }
    return _optionsStore;
  }
}
