/*
 * Room data access for the ErrorLabelMapping table: insertAll writes a list of code, header and
 * message rows in one transaction, and findById looks up a single row by code. Inserts go through
 * one insertion adapter built in the constructor, whose SQL and bind step are shared by every
 * insertAll call.
 */
package com.zalvara.android.data.Dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class ErrorLabelMappingDao_Impl implements ErrorLabelMappingDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ErrorLabelMapping> __insertionAdapterOfErrorLabelMapping;

    public ErrorLabelMappingDao_Impl(@NonNull RoomDatabase database) {
        this.__db = database;
        // The adapter pairs the insert SQL with a bind step that Room runs for each element of the
        // list.
        this.__insertionAdapterOfErrorLabelMapping = new EntityInsertionAdapter<ErrorLabelMapping>(database) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE means a row that conflicts with an existing one on a unique
                // constraint replaces it instead of aborting the batch.
                return "INSERT OR REPLACE INTO `ErrorLabelMapping` (`code`,`header`,`message`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement stmt, @NonNull ErrorLabelMapping value) {
                // Code is bound without a null check and must be non-null; header and message bind
                // NULL when absent, and findById maps NULL back to null.
                stmt.bindString(1, value.getCode());
                if (value.getHeader() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getHeader());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMessage());
                }
            }
        };
    }

    @Override
    public void insertAll(List<ErrorLabelMapping> list) {
        this.__db.assertNotSuspendingTransaction();
        // The whole list is inserted in one transaction; if any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls every row back.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfErrorLabelMapping.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public ErrorLabelMapping findById(String code) {
        // NOCASE makes SQLite ignore ASCII case. Only the first matching row is returned, or null
        // when none matches.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * FROM ErrorLabelMapping WHERE code = ? COLLATE NOCASE", 1);
        _statement.bindString(1, code);
        this.__db.assertNotSuspendingTransaction();
        ErrorLabelMapping _result = null;
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, and a missing column throws rather than
            // reading the wrong index.
            int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
            int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            if (_cursor.moveToFirst()) {
                String _tmpCode = _cursor.getString(_cursorIndexOfCode);
                String _tmpHeader = _cursor.isNull(_cursorIndexOfHeader) ? null : _cursor.getString(_cursorIndexOfHeader);
                String _tmpMessage = _cursor.isNull(_cursorIndexOfMessage) ? null : _cursor.getString(_cursorIndexOfMessage);
                _result = new ErrorLabelMapping(_tmpCode, _tmpHeader, _tmpMessage);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, and both happen even if
            // reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // This DAO needs no type converters.
        return Collections.emptyList();
    }
}
