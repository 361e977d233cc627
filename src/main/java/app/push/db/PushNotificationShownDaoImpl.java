/*
 * Records which push notifications have been shown, as rows of id and createdAt in the
 * PushNotificationShownDaoModel table, using Room. The constructor prepares one insert adapter and
 * two reusable delete statements; insert and both deletes run inside a transaction, and getById
 * reads at most one row. Every method first asserts it is not inside a suspending Room
 * transaction, so none of them may be called from one.
 */
package app.push.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zalvara.android.feature.push_notification.data.push_notification.repository.dao.model.PushNotificationShownDaoModel;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PushNotificationShownDaoImpl implements PushNotificationShownDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PushNotificationShownDaoModel> __insertionAdapterOfPushNotificationShownDaoModel;

    /**
     * Compiled once and shared; the acquire and release around each use let the statement be
     * reused instead of recompiled.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteOlder;


    public PushNotificationShownDaoImpl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPushNotificationShownDaoModel = new EntityInsertionAdapter<PushNotificationShownDaoModel>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // With OR IGNORE a row that would break a table constraint is skipped without an
                // error, leaving any existing row and its createdAt as they were.
                return "INSERT OR IGNORE INTO `PushNotificationShownDaoModel` (`id`,`createdAt`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull PushNotificationShownDaoModel value) {
                // Placeholder indexes start at 1 and follow the column list in the query: id
                // first, then createdAt.
                statement.bindString(1, value.getId());
                statement.bindLong(2, value.getCreatedAt());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                String _query = "DELETE FROM PushNotificationShownDaoModel";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOlder = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Strictly less than: with olderThan 1000, a row at 999 is deleted and a row at
                // 1000 stays.
                String _query = "DELETE FROM PushNotificationShownDaoModel WHERE createdAt<?";
                return _query;
            }
        };
    }

    /**
     * No type converters are needed, since both columns bind as a plain string and a long.
     */
    public static @NonNull
    List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(PushNotificationShownDaoModel model) {
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful runs only if the insert returns; if it throws, endTransaction
        // in the finally block rolls the insert back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPushNotificationShownDaoModel.insert(model);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteBefore(long olderThan) {
        __db.assertNotSuspendingTransaction();
        // Released in the outer finally, after the transaction has ended, so the statement goes
        // back for reuse whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, olderThan);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteOlder.release(_stmt);
        }
    }

    @Override
    public PushNotificationShownDaoModel getById(String id) {
        final String _sql = "Select * FROM PushNotificationShownDaoModel WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final PushNotificationShownDaoModel _result;
            // Only the first row is read; with no matching id the method returns null, so callers
            // must handle a missing row.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                _result = new PushNotificationShownDaoModel(_tmpId, _tmpCreatedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Frees the cursor and the query on every path, including when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Empties the table in one transaction with the same acquire, execute and release steps as
        // deleteBefore, but with nothing to bind.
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
}
