/*
 * Reads and writes one profile's chat state in the ChatDataDaoModel table, where the Chat fields
 * are stored as columns prefixed "chat". Each write reuses one prepared statement held in a field.
 * The statement is acquired, bound, run inside its own transaction and released in a finally
 * block. Three writes change single columns of an existing row, and only the hide-in-window write
 * also creates the row when it is missing. findOne reads a row back and rebuilds the Chat from its
 * columns, turning stored integers into booleans.
 */
package com.zalvara.android.feature.profile.detail.data.chat.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.feature.profile.detail.data.chat.Chat;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDataDao_Impl implements ChatDataDao {
  // The database that every statement here is compiled against and every transaction runs on.
  private final RoomDatabase __db;

  // Each SharedSQLiteStatement compiles its SQL once and lends the same statement out between
  // acquire and release, so every acquire below is paired with a release in a finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadMessageCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHideMessageInWindow;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCanShowPhotoUploadIconValue;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChatDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateUnreadMessageCount = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ChatDataDaoModel SET chatunreadMessagesCount = ? WHERE profileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHideMessageInWindow = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This is an upsert. With no row for the profile, it inserts one with hideMessage and the
        // three counts at 0 and the flag from ?1, leaving unlisted columns to the table's
        // defaults. With an existing row, it changes only chathideMessageInWindow, so a row whose
        // unread message count is 3 keeps that 3. The parameters are numbered, so ?1 is the flag
        // and ?2 the profile id, matching the bind order in updateHideMessageInWindow.
        final String _query = "INSERT INTO ChatDataDaoModel (profileId, chathideMessage, chatunreadChatCount, chatunreadMessagesCount, "
            + "chatunreadVideoCallCount, chathideMessageInWindow) VALUES (?2, 0, 0, 0, 0, ?1) "
            + "ON CONFLICT(profileId) DO UPDATE SET chathideMessageInWindow = excluded.chathideMessageInWindow";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCanShowPhotoUploadIconValue = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ChatDataDaoModel SET chatcanShowPhotoUploadIcon = ? WHERE profileId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatDataDaoModel";
        return _query;
      }
    };
  }

  // Sets the unread message count on the profile's row. When the profile has no row yet, the
  // UPDATE matches nothing and no row is created, unlike updateHideMessageInWindow.
  @Override
  public void updateUnreadMessageCount(final String profileId, final int count) {
    // Throws if this thread is inside one of Room's suspending transactions, where this blocking
    // call would not belong.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadMessageCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    _stmt.bindString(_argIndex, profileId);
    // The outer finally returns the statement even when the transaction throws. The inner one ends
    // the transaction, which commits only if setTransactionSuccessful was reached and otherwise
    // rolls back.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUnreadMessageCount.release(_stmt);
    }
  }

  @Override
  public void updateHideMessageInWindow(final String profileId, final boolean hideMessageInWindow) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHideMessageInWindow.acquire();
    int _argIndex = 1;
    // Booleans are stored as 1 or 0.
    final int _tmp = hideMessageInWindow ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, profileId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateHideMessageInWindow.release(_stmt);
    }
  }

  // Sets the photo-upload icon flag as 1 or 0; like the unread count, it changes nothing when the
  // profile has no row.
  @Override
  public void updateCanShowPhotoUploadIconValue(final String profileId, final boolean canShowPhotoUploadIconFlag) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCanShowPhotoUploadIconValue.acquire();
    int _argIndex = 1;
    final int _tmp = canShowPhotoUploadIconFlag ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindString(_argIndex, profileId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCanShowPhotoUploadIconValue.release(_stmt);
    }
  }

  // Empties the whole table, every profile at once, in one statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the profile's row, or null when it has none; profileId is the primary key, so LIMIT 1
  // only ends the scan early.
  @Override
  public ChatDataDaoModel findOne(final String profileId) {
    final String _sql = "SELECT * FROM ChatDataDaoModel WHERE profileId = ? LIMIT 1";
    // A pooled query object with one bind slot, handed back by release in the finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileId);
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so a renamed or missing column throws here instead of
      // reading the wrong field.
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
      final int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
      final int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
      final int _cursorIndexOfDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
      final int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
      final int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
      final int _cursorIndexOfCanShowPhotoUploadIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "chatcanShowPhotoUploadIcon");
      final ChatDataDaoModel _result;
      // An empty cursor means the profile has no row, which gives null.
      if (_cursor.moveToFirst()) {
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        final boolean _tmpHideMessage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHideMessage);
        // Any non-zero value reads as true, so both 1 and 2 give true.
        _tmpHideMessage = _tmp != 0;
        final int _tmpUnreadChatCount;
        _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
        final int _tmpUnreadMessagesCount;
        _tmpUnreadMessagesCount = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
        final int _tmpUnreadVideoCallCount;
        _tmpUnreadVideoCallCount = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
        final String _tmpDisplayNameChat;
        if (_cursor.isNull(_cursorIndexOfDisplayNameChat)) {
          _tmpDisplayNameChat = null;
        } else {
          _tmpDisplayNameChat = _cursor.getString(_cursorIndexOfDisplayNameChat);
        }
        final Boolean _tmpHideMessageInWindow;
        final Integer _tmp_1;
        // The nullable columns keep SQL NULL as a null Boolean rather than false: NULL gives null,
        // 0 gives false and 1 gives true.
        if (_cursor.isNull(_cursorIndexOfHideMessageInWindow)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfHideMessageInWindow);
        }
        _tmpHideMessageInWindow = _tmp_1 == null ? null : _tmp_1 != 0;
        final Boolean _tmpReceiverFilteredOut;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfReceiverFilteredOut);
        }
        _tmpReceiverFilteredOut = _tmp_2 == null ? null : _tmp_2 != 0;
        final Boolean _tmpCanShowPhotoUploadIcon;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCanShowPhotoUploadIcon)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfCanShowPhotoUploadIcon);
        }
        _tmpCanShowPhotoUploadIcon = _tmp_3 == null ? null : _tmp_3 != 0;
        final Chat _tmpChat = new Chat(_tmpHideMessage, _tmpUnreadChatCount, _tmpUnreadMessagesCount, _tmpUnreadVideoCallCount, _tmpDisplayNameChat, _tmpHideMessageInWindow, _tmpReceiverFilteredOut, _tmpCanShowPhotoUploadIcon);
        _result = new ChatDataDaoModel(_tmpProfileId, _tmpChat);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to its pool on every path, including thrown
      // ones.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO needs no type converters, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
