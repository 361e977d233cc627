/*
 * Stores and reads notification rows in the NotificationEntity table through Room. Inserts go
 * through a reusable insertion adapter that turns the OffsetDateTime timestamp into text with
 * TimeStampTypeConverters and binds seven columns, and the read path turns that text back with the
 * same converter. Deletes, pid lookups and counts all filter on the type column with one bound
 * argument. Each write runs inside its own transaction, and each read acquires a pooled query that
 * is released in a finally block after the cursor is closed. Every method first asserts that no
 * suspending transaction is open, so all of them are blocking calls.
 */
package com.zalvara.android.data.Dao.notification;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import org.threeten.bp.OffsetDateTime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class NotificationDao_Impl implements NotificationDao {
  /**
   * Database that every statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, so the INSERT is not rebuilt per
   * call.
   */
  private final EntityInsertionAdapter<NotificationEntity> __insertionAdapterOfNotificationEntity;

  /**
   * Holds one reusable DELETE statement; each use must acquire it and then release it so the next
   * caller can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotifications;

  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationEntity = new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique or primary-key
        // constraint replaces that row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `NotificationEntity` (`timeStamp`,`type`,`pid`,`title`,`message`,`displayName`,`imageUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotificationEntity entity) {
        // Placeholder indexes follow the column list: 1 is timeStamp, 2 is type, and so on through
        // 7 for imageUrl. A timestamp the converter turns into null is stored as SQL NULL.
        final String _tmp = TimeStampTypeConverters.INSTANCE.fromOffsetDateTime(entity.getTimeStamp());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
        // These six columns have no null branch, so each getter must return a non-null string for
        // the bind to succeed.
        statement.bindString(2, entity.getType());
        statement.bindString(3, entity.getPid());
        statement.bindString(4, entity.getTitle());
        statement.bindString(5, entity.getMessage());
        statement.bindString(6, entity.getDisplayName());
        statement.bindString(7, entity.getImageUrl());
      }
    };
    this.__preparedStmtOfDeleteNotifications = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // The single placeholder takes the type string passed to deleteNotifications.
        final String _query = "DELETE  FROM NotificationEntity WHERE type = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NotificationEntity notificationEntity) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back instead of committing it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationEntity.insert(notificationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotifications(final String eoi) {
    __db.assertNotSuspendingTransaction();
    // The outer finally returns the statement to its shared slot even when the delete or the
    // transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotifications.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, eoi);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNotifications.release(_stmt);
    }
  }

  @Override
  public List<String> getAllPids(final String eoi) {
    // Newest first by datetime(timestamp); a stored value that datetime cannot parse becomes NULL,
    // and SQLite sorts NULL lowest, so such rows come last.
    final String _sql = "SELECT pid FROM NotificationEntity  WHERE type = ? ORDER BY datetime(timestamp) DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eoi);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count; no matching rows gives an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Column 0 is pid, the only selected column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, so a released query is never
      // still being read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NotificationEntity getLatestNotification() {
    // Picks the single newest row across all types, not filtered by type.
    final String _sql = "SELECT * FROM NotificationEntity ORDER BY datetime(timestamp) DESC LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name because of SELECT *; a missing column throws here before any
      // row is read.
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final NotificationEntity _result;
      // An empty table yields null rather than an entity.
      if (_cursor.moveToFirst()) {
        final OffsetDateTime _tmpTimeStamp;
        final String _tmp;
        // A NULL timestamp column reaches the converter as null.
        if (_cursor.isNull(_cursorIndexOfTimeStamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
        }
        _tmpTimeStamp = TimeStampTypeConverters.INSTANCE.toOffsetDateTime(_tmp);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpPid;
        _tmpPid = _cursor.getString(_cursorIndexOfPid);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpImageUrl;
        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        _result = new NotificationEntity(_tmpTimeStamp,_tmpType,_tmpPid,_tmpTitle,_tmpMessage,_tmpDisplayName,_tmpImageUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNotificationCount(final String eoi) {
    final String _sql = "SELECT count() FROM NotificationEntity WHERE type = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eoi);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count() returns one row even when nothing matches, giving 0 from the query; the else
      // branch is only a fallback.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty, so no converter instances have to be supplied to the database builder; the timestamp
   * converter is reached through its INSTANCE instead.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
