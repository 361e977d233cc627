/*
 * Room-backed reads and writes of the photo status columns in Profile, keyed by id.
 * observePhotoStatus gives a LiveData that re-queries when Profile changes, getCurrentPhotoStatus
 * reads once on the calling thread, and updatePhotoStatus writes both status columns in one
 * transaction.
 */
package app.profile4;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProfilePhotoStatusDao implements PhotoRequestDao {
  private final RoomDatabase __db;
  private final SharedSQLiteStatement __updateStatement;

  public ProfilePhotoStatusDao(@NonNull RoomDatabase __db) {
    this.__db = __db;
    // Compiled once per DAO and shared; the placeholders bind in the order status, displayStatus,
    // id, which updatePhotoStatus must follow.
    this.__updateStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE Profile SET photoDetailsstatus = ?, photoDetailsdisplayStatus=? WHERE id=?";
      }
    };
  }

  @NonNull
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<String> observePhotoStatus(String id) {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT photoDetailsstatus FROM Profile WHERE id=?", 1);
    int _argIndex = 1;
    statement.bindString(_argIndex, id);
    // Listing only Profile means any write to that table reruns the callable while the LiveData is
    // observed; false keeps the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Profile"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, statement, false, null);
        try {
          final String _result;
          // A missing row and a null column both give null, so observers cannot tell them apart.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is reused on every rerun, so it goes back to the pool only when this
      // callable is collected.
      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  @Override
  public void updatePhotoStatus(String id, String status, String displayStatus) {
    // Refuses to run this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __updateStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, status);
    _argIndex = 2;
    _stmt.bindString(_argIndex, displayStatus);
    _argIndex = 3;
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the shared statement even if the transaction throws.
      __updateStatement.release(_stmt);
    }
  }

  @Override
  public String getCurrentPhotoStatus(String id) {
    final String _sql = "SELECT photoDetailsstatus FROM Profile WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released with the cursor, since this query runs once.
      _statement.release();
    }
  }
}
