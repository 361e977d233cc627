/*
 * Room's implementation of MeetsDao: one insertion adapter writes MeetSettings rows, and two
 * shared statements empty the MeetsLog and meet_settings tables. Each write runs in its own
 * transaction, which rolls back if a step throws, because setTransactionSuccessful is then
 * skipped. Each row's embedded video and audio settings become four columns apiece through
 * bindAudioVideo, in the column order of the insert query.
 */
package com.zalvara.android.feature.chat.meet_tab;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zalvara.android.feature.profile.detail.data.chat.AudioVideo;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MeetsDao_Impl implements MeetsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MeetSettings> __insertionAdapterOfMeetSettings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMeetLogs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOnlineMembers;

  public MeetsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMeetSettings = new EntityInsertionAdapter<MeetSettings>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE keeps one row per profileId, so saving a profile again replaces its
        // earlier row.
        return "INSERT OR REPLACE INTO `meet_settings` (`profileId`,`videostatus`,`videopreferredTime`,`videocanMeet`,`videocanMeetGamified`,`audiostatus`,`audiopreferredTime`,`audiocanMeet`,`audiocanMeetGamified`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final MeetSettings entity) {
        // Placeholders count from 1: profileId takes 1, the video block takes 2 to 5 and the audio
        // block takes 6 to 9. A change to the query's column order means moving these start
        // indexes.
        statement.bindString(1, entity.getProfileId());
        bindAudioVideo(statement, 2, entity.getVideo());
        bindAudioVideo(statement, 6, entity.getAudio());
      }
    };
    this.__preparedStmtOfDeleteAllMeetLogs = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MeetsLog";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllOnlineMembers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM meet_settings";
        return _query;
      }
    };
  }

  /** Binds one call type's status, preferredTime, canMeet and canMeetGamified from the index given. */
  private static void bindAudioVideo(final SupportSQLiteStatement statement, final int index, final AudioVideo settings) {
    if (settings.getStatus() == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, settings.getStatus());
    }
    if (settings.getPreferredTime() == null) {
      statement.bindNull(index + 1);
    } else {
      statement.bindString(index + 1, settings.getPreferredTime());
    }
    // SQLite has no boolean type, so true is stored as 1 and false as 0.
    statement.bindLong(index + 2, settings.getCanMeet() ? 1 : 0);
    statement.bindLong(index + 3, settings.getCanMeetGamified() ? 1 : 0);
  }

  @Override
  public void saveMeetSettings(final List<MeetSettings> settings) {
    // Room refuses this blocking call inside a suspending transaction. The whole list is then
    // inserted in one transaction, so a row that fails leaves none of the list saved.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMeetSettings.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllMeetLogs() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally so the next call can reuse it. The transaction
    // sits inside that block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMeetLogs.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllMeetLogs.release(_stmt);
    }
  }

  @Override
  public void deleteAllOnlineMembers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOnlineMembers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllOnlineMembers.release(_stmt);
    }
  }

  // No type converters are needed, since each column is a string, an integer or null.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
