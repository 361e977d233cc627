/*
 * Stores pagination cutoffs keyed by profile in the ChatsPaginationIndexDaoModel table through
 * Room. savePaginationIndex writes a profileId and cutOff pair with INSERT OR REPLACE,
 * getPaginationIndex reads the stored pair for a profile or returns null, and clearPagination
 * empties the table. The write and the delete each run in their own transaction. Every method
 * calls assertNotSuspendingTransaction first, so all of them block the calling thread.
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

import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatsPaginationIndexDaoModel;

import java.util.Collections;
import java.util.List;

public final class ChatsPaginationIndexDaoImpl extends ChatPaginationDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ChatsPaginationIndexDaoModel> __insertionAdapterOfChatsPaginationIndexDaoModel;
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProfile;

  /**
   * Whole-table delete, which clearPagination acquires and releases on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChatsPaginationIndexDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatsPaginationIndexDaoModel = new EntityInsertionAdapter<ChatsPaginationIndexDaoModel>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChatsPaginationIndexDaoModel entity) {
        // Index 1 is the profileId string and index 2 the cutOff long, matching the column order
        // in createQuery; with OR REPLACE, saving a conflicting row overwrites it.
        statement.bindString(1, entity.getProfileId());
        statement.bindLong(2, entity.getCutOff());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ChatsPaginationIndexDaoModel` (`profileId`,`cutOff`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfDeleteByProfile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatsPaginationIndexDaoModel WHERE profileId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatsPaginationIndexDaoModel";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clearPagination() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // returns to Room even if the delete or the commit throws.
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

  @Override
  public ChatsPaginationIndexDaoModel getPaginationIndex(final String profileId) {
    final String _sql = "Select * FROM ChatsPaginationIndexDaoModel WHERE profileId=?";
    // Each call takes a one-argument query from Room's pool, and release in the finally block
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfCutOff = CursorUtil.getColumnIndexOrThrow(_cursor, "cutOff");
      final ChatsPaginationIndexDaoModel _result;
      // Only the first matching row is mapped. For example, if a row with cutOff 500 exists for
      // the profile, the model carries 500; with no row the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        final long _tmpCutOff;
        _tmpCutOff = _cursor.getLong(_cursorIndexOfCutOff);
        _result = new ChatsPaginationIndexDaoModel(_tmpProfileId,_tmpCutOff);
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
  public void savePaginationIndex(final ChatsPaginationIndexDaoModel model) {
    __db.assertNotSuspendingTransaction();
    // A failed insert skips setTransactionSuccessful, so endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatsPaginationIndexDaoModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
