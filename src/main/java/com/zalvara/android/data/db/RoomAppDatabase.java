/*
 * Defines the app's Room database and its DAO accessors, and keeps one process-wide instance.
 * getDatabase creates it lazily with double-checked locking on a volatile field, building it from
 * the application context with a fixed database name, a destructive migration fallback and a
 * callback that clears stored DR stats when tables are dropped. Queries and transactions share one
 * four-thread pool. destroyInstance drops the reference so the next getDatabase call builds a new
 * instance.
 */
package com.zalvara.android.data.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zalvara.android.data.Dao.ErrorLabelMappingDao;
import com.zalvara.android.data.Dao.notification.NotificationDao;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.chat.meet_tab.MeetsDao;
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao;

import app.matches.tabs.NamedThreadFactory;
import app.matches.tabs.ThreadNameProvider;

import app.chat.dao.ChatMediaFileDao;
import app.chat.dao.ChatMessageDao;
import app.chat.dao.ChatPaginationDao;

import app.chat.labels.ProfileTypeDao;

import app.bravoza.MutableBravoZaDao;

import app.matches.profile2.RvGatingDao;

import app.profile.ProfileDetailRepository;

import app.profile.db.ProfileCache;
import app.profile.db.RelationshipDao;

import app.profile4.PhotoRequestDao;

import app.push.db.PushNotificationShownDao;

import contactdetails.ContactDetailsRepository;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.sqlite.db.SupportSQLiteDatabase;

import zalvara.liveevents.dao.FenteRioEventListingDao2;

public abstract class RoomAppDatabase extends RoomDatabase {

  /**
   * Room supplies each accessor's implementation; callers reach DAOs only through an instance of
   * this class.
   */
  public abstract ErrorLabelMappingDao errorLabels();

  public abstract NotificationDao eoiNotificationDao();

  public abstract ContactDetailsRepository phonebookDao();

  public abstract PushNotificationShownDao pushNotificationDao();

  public abstract PhotoRequestDao profilePhotoDao();

  public abstract MeetsDao meetsDao();

  public abstract ProfileCache profileDao();

  public abstract RelationshipDao relationshipDao();

  public abstract ChatPaginationDao chatsPaginationIndexDao();

  public abstract ChatMessageDao chatMessageDao();

  public abstract ProfileTypeDao profileTypeDao();

  public abstract MutableBravoZaDao bravoZaDao();

  public abstract InboxDataDao inboxDataDao();

  public abstract FenteRioEventListingDao2 fenteRioEventListingDao();

  public abstract RvGatingDao rvGatingDao();

  public abstract ProfileDetailRepository chatProfileDao();

  public abstract ChatMediaFileDao chatMediaStorageDao();

  public abstract ChatDataDao chatDataDao();

  /**
   * volatile so a thread that sees a non-null value in the unlocked check also sees the fully
   * built database.
   */
  private static volatile RoomAppDatabase INSTANCE;

  /**
   * Guards the instance initialisation should happen one at a time only
   */
  public static RoomAppDatabase getDatabase(final Context context) {
    // Fast path: once the database is built, callers skip the lock.
    if (INSTANCE != null) return INSTANCE;

    synchronized (RoomAppDatabase.class) {
      // Rechecked under the lock, so two threads that both passed the first check build only one
      // database.
      if (INSTANCE == null) {
        // The application context is used so the long-lived instance does not keep a caller's
        // activity alive.
        RoomDatabase.Builder<RoomAppDatabase> builder = roomAppDatabaseBuilder(context.getApplicationContext());
        addExceptionHandler(builder);

        INSTANCE = builder.build();
      }

      return INSTANCE;
    }
  }

  /**
   * Method to add error exception handler
   */
  private static RoomDatabase.Builder<RoomAppDatabase> addExceptionHandler(RoomDatabase.Builder<RoomAppDatabase> builder) {
    // One pool of four named threads serves both queries and transactions, so the two kinds of
    // work compete for the same four threads.
    final ExecutorService queryExecutor =
      Executors.newFixedThreadPool(4, new NamedThreadFactory(new ThreadNameProvider()));
    builder.setQueryExecutor(queryExecutor).setTransactionExecutor(queryExecutor);
    return builder;
  }

  /**
   * Method for Database Builder
   */
  private static RoomDatabase.Builder<RoomAppDatabase> roomAppDatabaseBuilder(Context applicationContext) {
    // When the stored schema version has no migration path, Room drops and recreates every table
    // instead of failing, and the stored data is lost.
    return Room.databaseBuilder(applicationContext, RoomAppDatabase.class, "room_database")
      .fallbackToDestructiveMigration()
      .addCallback(new Callback() {
        @Override
        public void onDestructiveMigration(@NonNull SupportSQLiteDatabase db) {
          // Runs when that wipe happens, so the DR stats in preferences are cleared along with the
          // tables before the default handling.
          AppPreferenceHelper.getInstance(applicationContext).clearDRStats();
          super.onDestructiveMigration(db);
        }
      });
  }

  /**
   * Only clears the reference; code already holding the old instance keeps using it, and the next
   * getDatabase call builds another.
   */
  public static void destroyInstance() {
    INSTANCE = null;
  }

}
