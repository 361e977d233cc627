/*
 * Room data access for BravoZaDaoModel rows, each holding a profileId string and a nullable
 * displayPicture. Writes go through two insertion adapters that differ only in conflict policy:
 * insertItem replaces a conflicting row, while the bulk insert skips it and keeps the stored row.
 * deleteAll borrows a shared compiled statement. getAll is a blocking read, and observeCount is a
 * coroutine Flow that re-runs its query when the table changes. The blocking methods first assert
 * they are not running inside a suspending transaction.
 */
package app.bravoza;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalvara.android.feature.phone_verify_gamification.data.connected_profiles.repository.dao.model.BravoZaDaoModel;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BravoZaRoomDao implements MutableBravoZaDao {
  private final RoomDatabase database;

  // Uses INSERT OR IGNORE, so a row that breaks a uniqueness constraint is skipped instead of
  // failing the whole call.
  private final EntityInsertionAdapter<BravoZaDaoModel> insertAdapter;

  // Uses INSERT OR REPLACE, so a conflicting stored row is overwritten by the new values.
  private final EntityInsertionAdapter<BravoZaDaoModel> replaceAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public BravoZaRoomDao(@NonNull final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<BravoZaDaoModel>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BravoZaDaoModel entity) {
        // Bind indices are 1-based and follow the column order in createQuery, with profileId
        // first and displayPicture second.
        statement.bindString(1, entity.getProfileId());
        // A missing picture is stored as SQL NULL through bindNull, and getAll later maps it back
        // to null.
        if (entity.getDisplayPicture() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplayPicture());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `BravoZaDaoModel` (`profileId`,`displayPicture`) VALUES (?,?)";
      }
    };
    this.replaceAdapter = new EntityInsertionAdapter<BravoZaDaoModel>(database) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BravoZaDaoModel entity) {
        statement.bindString(1, entity.getProfileId());
        if (entity.getDisplayPicture() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplayPicture());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BravoZaDaoModel` (`profileId`,`displayPicture`) VALUES (?,?)";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM BravoZaDaoModel";
        return _query;
      }
    };
  }

  // Returns an empty list, meaning this DAO needs no extra type converter classes.
  @NonNull
  public static List<Class<?>> getDependencies() {
    return Collections.emptyList();
  }

  @Override
  public Flow<Integer> observeCount() {
    // COUNT(profileId) counts only non-null ids, and rows written here always bind profileId as a
    // string.
    final String _sql = "SELECT COUNT(profileId) FROM BravoZaDaoModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs this query whenever BravoZaDaoModel changes, so the same
    // statement is reused across emissions.
    return CoroutinesRoom.createFlow(database, false, new String[] {"BravoZaDaoModel"}, new Callable<Integer>() {
      @NonNull
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // COUNT always returns one row, so the fallback of 0 only covers an unexpectedly empty
          // cursor.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0);
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertItem(final BravoZaDaoModel bravoZaDaoModel) {
    // Fails fast when called from inside a coroutine-based transaction, where this blocking call
    // could stall.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // A single item replaces any conflicting row, unlike insert(List), which ignores conflicts.
      this.replaceAdapter.insert(bravoZaDaoModel);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and returned in the outer finally even if the
    // transaction throws.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<BravoZaDaoModel> getAll() {
    final String _sql = "Select * FROM BravoZaDaoModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Columns are looked up by name because the query uses SELECT *, and the call throws if
      // either column is missing.
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfDisplayPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "displayPicture");
      // Presized to the row count so the list does not grow while rows are added.
      final List<BravoZaDaoModel> _result = new ArrayList<BravoZaDaoModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BravoZaDaoModel _item;
        final String _tmpProfileId;
        _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        final String _tmpDisplayPicture;
        if (_cursor.isNull(_cursorIndexOfDisplayPicture)) {
          _tmpDisplayPicture = null;
        } else {
          _tmpDisplayPicture = _cursor.getString(_cursorIndexOfDisplayPicture);
        }
        _item = new BravoZaDaoModel(_tmpProfileId,_tmpDisplayPicture);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes because this statement is used only once, unlike
      // the one in observeCount.
      _statement.release();
    }
  }

  @Override
  public void insert(final List<BravoZaDaoModel> list) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The whole list is written in one transaction, so rows are committed together and
      // conflicting rows are silently skipped.
      this.insertAdapter.insert(list);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
