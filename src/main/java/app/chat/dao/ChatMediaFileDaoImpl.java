/*
 * Stores and reads chat media file records in the ChatMediaFileLocalStorageDaoModel table through
 * Room. The constructor prepares a reusable INSERT OR REPLACE adapter and a whole-table DELETE
 * statement, which insertModel and clearAll run inside their own transactions. queryModel builds a
 * one-argument SELECT on each call and maps the first matching row to a model, or returns null.
 * Each method first calls assertNotSuspendingTransaction, so all of them are blocking calls.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMediaFileLocalStorageDaoModel;

import java.util.Collections;
import java.util.List;

public final class ChatMediaFileDaoImpl extends ChatMediaFileDao {
  private final RoomDatabase __db;
  /**
   * Binds a model's five columns in the order listed in its query; on a key conflict the existing
   * row is replaced instead of the insert failing.
   */
  private final EntityInsertionAdapter<ChatMediaFileLocalStorageDaoModel> __insertionAdapterOfChatMediaFileLocalStorageDaoModel;
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public ChatMediaFileDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMediaFileLocalStorageDaoModel = new EntityInsertionAdapter<ChatMediaFileLocalStorageDaoModel>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatMediaFileLocalStorageDaoModel entity) {
        statement.bindString(1, entity.getMessageID());
        statement.bindString(2, entity.getFileType());
        statement.bindString(3, entity.getFileSize());
        statement.bindString(4, entity.getFileLocation());
        // orderKey is the only numeric column, so it is bound with bindLong while the other four
        // use bindString.
        statement.bindLong(5, entity.getOrderKey());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ChatMediaFileLocalStorageDaoModel` (`messageID`,`fileType`,`fileSize`,`fileLocation`,`orderKey`) VALUES (?,?,?,?,?)";
      }
    };
    // One compiled DELETE is shared across clearAll calls; each use must acquire it and release it
    // afterwards.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatMediaFileLocalStorageDaoModel";
        return _query;
      }
    };
  }

  /**
   * The list is empty because every column maps to a String or a long, and neither needs a type
   * converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ChatMediaFileLocalStorageDaoModel queryModel(final String messageId) {
    final String _sql = "Select * FROM ChatMediaFileLocalStorageDaoModel WHERE messageID=?";
    // The query object comes from a shared pool sized for one bind argument, and release in the
    // finally block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, messageId);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read; a missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfMessageID = CursorUtil.getColumnIndexOrThrow(_cursor, "messageID");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocation");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final ChatMediaFileLocalStorageDaoModel _result;
      // Only the first row is read: if several rows share the messageID the rest are ignored, and
      // an empty result yields null.
      if (_cursor.moveToFirst()) {
        final String _tmpMessageID;
        _tmpMessageID = _cursor.getString(_cursorIndexOfMessageID);
        final String _tmpFileType;
        _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        final String _tmpFileSize;
        _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        final String _tmpFileLocation;
        _tmpFileLocation = _cursor.getString(_cursorIndexOfFileLocation);
        final long _tmpOrderKey;
        _tmpOrderKey = _cursor.getLong(_cursorIndexOfOrderKey);
        _result = new ChatMediaFileLocalStorageDaoModel(_tmpMessageID,_tmpFileType,_tmpFileSize,_tmpFileLocation,_tmpOrderKey);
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
  public void insertModel(final ChatMediaFileLocalStorageDaoModel model) {
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMediaFileLocalStorageDaoModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in the outer finally, so
    // it goes back to Room even when the delete or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAll.release(_stmt);
    }
  }
}
