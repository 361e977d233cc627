/*
 * Reads and updates the relationship columns of the Profile table through Room. One method reads a
 * single column, observeProfile wraps a one-row query in LiveData that re-runs whenever Profile
 * changes, and getProfiles loads many rows through an IN list; both map the same 19 columns by
 * fixed index into ProfileRelationship. The seven setters each reuse one precompiled UPDATE from
 * the constructor and follow the same order: assert no suspending transaction, acquire the
 * statement, bind, run inside a transaction, then release in finally. Synchronous reads and writes
 * must therefore run off any suspending transaction.
 */
package app.profile.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every member works on the single RoomDatabase passed in; the class keeps no other state besides
 * the reusable update statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDaoImpl extends RelationshipDao {
  // Database that runs all queries and updates; its invalidation tracker also drives the LiveData
  // from observeProfile.
  private final RoomDatabase database;

  // Reusable UPDATE of contact status by id; its id comparison is forced to NOCASE, as is the one
  // in updateContactStatusAndSuperStatement, while the other updates use the column's own
  // collation.
  private final SharedSQLiteStatement updateContactStatusStatement;

  private final SharedSQLiteStatement updateContactStatusAndSuperStatement;

  private final SharedSQLiteStatement updateCanRemindStatement;

  private final SharedSQLiteStatement updateMaybeStatement;

  // Reusable UPDATE writing contact status and blocked timestamp in one statement, so both columns
  // change together.
  private final SharedSQLiteStatement updateContactStatusAndBlockedStatement;

  // Same as the previous statement plus the reported flag, all three columns written by one
  // UPDATE.
  private final SharedSQLiteStatement updateBlockedAndReportedStatement;

  private final SharedSQLiteStatement updateIgnoredStatement;

  public ProfileDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    // Each SharedSQLiteStatement compiles its query on first acquire and lets later calls reuse
    // that compiled statement while it is not in use.
    this.updateContactStatusStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // COLLATE NOCASE on the id comparison makes ids that differ only in ASCII letter case,
        // such as "AbC" and "abc", hit the same rows, so more than one row may be updated.
        final String _query = "Update Profile Set relationshipActions_contactstatus=? Where id=? COLLATE NOCASE";
        return _query;
      }
    };
    this.updateContactStatusAndSuperStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Update Profile Set relationshipActions_contactstatus=?, relationshipActions_is_super=? Where id=? COLLATE NOCASE";
        return _query;
      }
    };
    this.updateCanRemindStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Update Profile Set relationshipAction_canRemind_new=?  Where id=?";
        return _query;
      }
    };
    this.updateMaybeStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Update Profile Set relationshipActions_maybe=? Where id=?";
        return _query;
      }
    };
    this.updateContactStatusAndBlockedStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Update Profile Set relationshipActions_contactstatus=?, relationshipActions_blocked_timestamp=? Where id=?";
        return _query;
      }
    };
    this.updateBlockedAndReportedStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Update Profile Set relationshipActions_contactstatus=?, relationshipActions_blocked_timestamp=?, relationshipActions_is_reported=? Where id=?";
        return _query;
      }
    };
    this.updateIgnoredStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Update Profile Set relationshipActions_ignored=? Where id=?";
        return _query;
      }
    };
  }

  // Empty because every column read here maps directly to a String, an int turned into a boolean,
  // or a long.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the contact status of the first row with that id, or null when no row matches.
  @Override
  public String getContactStatus(final String userId) {
    final String _sql = "Select relationshipActions_contactstatus From Profile Where id=? Limit 1";
    // Takes a pooled query object with room for one argument; the finally block hands it back, so
    // it must not be used after return.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    // Throws if the current thread is inside a suspending transaction, since this blocking read
    // would run outside it.
    this.database.assertNotSuspendingTransaction();
    final RoomDatabase roomDatabase = database;
    // false leaves the cursor uncopied and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
    try {
      final String _result;
      // Limit 1 caps the result at one row, so moveToFirst failing means no profile has this id.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is returned to the pool, on normal and
      // exceptional exits alike.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<ProfileRelationship> observeProfile(final String id) {
    final String _sql = "Select  id, accountmembershipTag, relationshipActions_can_communicate, block_connect, accountstatus, accounthidden,relationshipActions_can_send_reminder, relationshipActions_maybe, relationshipActions_ignored, relationshipActions_can_cancel, relationshipActions_can_chat, relationshipActions_contactstatus, relationshipActions_blocked_timestamp, otherhidden_reason, relationshipActions_is_filtered, othermatchTag, relationshipActions_is_super, gatedData, relationshipAction_canRemind_new From Profile Where id=? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The Callable may run many times, once per invalidation, so the bound statement is kept
    // across runs and released only in finalize; false marks the query as not wrapped in a
    // transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"Profile"}, false, new Callable<ProfileRelationship>() {
      @Override
      public ProfileRelationship call() throws Exception {
        final RoomDatabase roomDatabase = database;
        final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
        try {
          final ProfileRelationship _result;
          // Columns are read by fixed index in SELECT order, from 0 for id to 18 for
          // relationshipAction_canRemind_new, so any change to the SELECT list must be mirrored
          // here and in getProfiles.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // Only columns 0, 13, 15, 17 and 18 are null-checked; the other text columns go
            // straight to getString.
            if (_cursor.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(0);
            }
            final String _tmpAccountMembershipTag;
            _tmpAccountMembershipTag = _cursor.getString(1);
            final boolean _tmpCommunicate;
            final int _tmp;
            // SQLite stores these flags as integers; any nonzero value becomes true, so 1 or 2
            // gives true and only 0 gives false.
            _tmp = _cursor.getInt(2);
            _tmpCommunicate = _tmp != 0;
            final boolean _tmpConnect;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(3);
            _tmpConnect = _tmp_1 != 0;
            final String _tmpAccountStatus;
            _tmpAccountStatus = _cursor.getString(4);
            final boolean _tmpHidden;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(5);
            _tmpHidden = _tmp_2 != 0;
            final boolean _tmpReminder;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(6);
            _tmpReminder = _tmp_3 != 0;
            final boolean _tmpMaybe;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(7);
            _tmpMaybe = _tmp_4 != 0;
            final boolean _tmpIgnored;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(8);
            _tmpIgnored = _tmp_5 != 0;
            final boolean _tmpCancel;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(9);
            _tmpCancel = _tmp_6 != 0;
            final boolean _tmpChat;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(10);
            _tmpChat = _tmp_7 != 0;
            final String _tmpContactStatus;
            _tmpContactStatus = _cursor.getString(11);
            final long _tmpBlockedTimestamp;
            // The blocked timestamp is read as a raw long with no conversion.
            _tmpBlockedTimestamp = _cursor.getLong(12);
            final String _tmpHiddenReason;
            if (_cursor.isNull(13)) {
              _tmpHiddenReason = null;
            } else {
              _tmpHiddenReason = _cursor.getString(13);
            }
            final boolean _tmpFiltered;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(14);
            _tmpFiltered = _tmp_8 != 0;
            final String _tmpMatchMembershipTag;
            if (_cursor.isNull(15)) {
              _tmpMatchMembershipTag = null;
            } else {
              _tmpMatchMembershipTag = _cursor.getString(15);
            }
            final boolean _tmpSuper;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(16);
            _tmpSuper = _tmp_9 != 0;
            final String _tmpGatedData;
            if (_cursor.isNull(17)) {
              _tmpGatedData = null;
            } else {
              _tmpGatedData = _cursor.getString(17);
            }
            final String _tmpCanRemind;
            if (_cursor.isNull(18)) {
              _tmpCanRemind = null;
            } else {
              _tmpCanRemind = _cursor.getString(18);
            }
            // Constructor arguments are not in column order: column 9, can_cancel, comes first and
            // column 0, id, comes last, so both lists must change together.
            _result = new ProfileRelationship(_tmpCancel, _tmpChat, _tmpReminder, _tmpContactStatus, _tmpMaybe, _tmpConnect, _tmpIgnored, _tmpCommunicate, _tmpAccountMembershipTag, _tmpBlockedTimestamp, _tmpAccountStatus, _tmpHidden, _tmpHiddenReason, _tmpFiltered, _tmpMatchMembershipTag, _tmpSuper, _tmpGatedData, _tmpCanRemind, _tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the Callable itself is garbage collected, because
        // every refresh reuses the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<ProfileRelationship> getProfiles(final List<String> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select  id, accountmembershipTag, relationshipActions_can_communicate, block_connect, accountstatus, accounthidden,relationshipActions_can_send_reminder, relationshipActions_maybe, relationshipActions_ignored, relationshipActions_can_cancel, relationshipActions_can_chat, relationshipActions_contactstatus, relationshipActions_blocked_timestamp, otherhidden_reason, relationshipActions_is_filtered, othermatchTag, relationshipActions_is_super, gatedData, relationshipAction_canRemind_new From Profile Where id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // Binding starts at index 1 because SQLite parameters are 1-based.
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    database.assertNotSuspendingTransaction();
    final RoomDatabase roomDatabase = database;
    final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
    try {
      // Presized to the row count; rows arrive in SQLite's order, not the order of ids, and
      // duplicate ids still yield each matching row only once.
      final List<ProfileRelationship> _result = new ArrayList<ProfileRelationship>(_cursor.getCount());
      // Each row is mapped with the same column indexes and constructor order as in
      // observeProfile.
      while(_cursor.moveToNext()) {
        final ProfileRelationship _item_1;
        final String _tmpId;
        if (_cursor.isNull(0)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(0);
        }
        final String _tmpAccountMembershipTag;
        _tmpAccountMembershipTag = _cursor.getString(1);
        final boolean _tmpCommunicate;
        final int _tmp;
        _tmp = _cursor.getInt(2);
        _tmpCommunicate = _tmp != 0;
        final boolean _tmpConnect;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(3);
        _tmpConnect = _tmp_1 != 0;
        final String _tmpAccountStatus;
        _tmpAccountStatus = _cursor.getString(4);
        final boolean _tmpHidden;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(5);
        _tmpHidden = _tmp_2 != 0;
        final boolean _tmpReminder;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(6);
        _tmpReminder = _tmp_3 != 0;
        final boolean _tmpMaybe;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(7);
        _tmpMaybe = _tmp_4 != 0;
        final boolean _tmpIgnored;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(8);
        _tmpIgnored = _tmp_5 != 0;
        final boolean _tmpCancel;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(9);
        _tmpCancel = _tmp_6 != 0;
        final boolean _tmpChat;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(10);
        _tmpChat = _tmp_7 != 0;
        final String _tmpContactStatus;
        _tmpContactStatus = _cursor.getString(11);
        final long _tmpBlockedTimestamp;
        _tmpBlockedTimestamp = _cursor.getLong(12);
        final String _tmpHiddenReason;
        if (_cursor.isNull(13)) {
          _tmpHiddenReason = null;
        } else {
          _tmpHiddenReason = _cursor.getString(13);
        }
        final boolean _tmpFiltered;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(14);
        _tmpFiltered = _tmp_8 != 0;
        final String _tmpMatchMembershipTag;
        if (_cursor.isNull(15)) {
          _tmpMatchMembershipTag = null;
        } else {
          _tmpMatchMembershipTag = _cursor.getString(15);
        }
        final boolean _tmpSuper;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(16);
        _tmpSuper = _tmp_9 != 0;
        final String _tmpGatedData;
        if (_cursor.isNull(17)) {
          _tmpGatedData = null;
        } else {
          _tmpGatedData = _cursor.getString(17);
        }
        final String _tmpCanRemind;
        if (_cursor.isNull(18)) {
          _tmpCanRemind = null;
        } else {
          _tmpCanRemind = _cursor.getString(18);
        }
        _item_1 = new ProfileRelationship(_tmpCancel, _tmpChat, _tmpReminder, _tmpContactStatus, _tmpMaybe, _tmpConnect, _tmpIgnored, _tmpCommunicate, _tmpAccountMembershipTag, _tmpBlockedTimestamp, _tmpAccountStatus, _tmpHidden, _tmpHiddenReason, _tmpFiltered, _tmpMatchMembershipTag, _tmpSuper, _tmpGatedData, _tmpCanRemind, _tmpId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void setIgnored(final String userId, final boolean ignored) {
    database.assertNotSuspendingTransaction();
    // Every acquire is paired with a release in finally so the shared statement becomes free for
    // the next call.
    final SupportSQLiteStatement _stmt = updateIgnoredStatement.acquire();
    final int _tmp;
    _tmp = ignored ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    int _argIndex = 2;
    _stmt.bindString(_argIndex, userId);
    try {
      // The update runs in its own transaction, and ending it lets the invalidation tracker
      // refresh LiveData from observeProfile.
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the update
        // back, leaving the row as it was.
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateIgnoredStatement.release(_stmt);
    }
  }

  @Override
  public void setContactStatusAndBlockedTime(final String id, final long time, final String status) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateContactStatusAndBlockedStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 3;
    _stmt.bindString(_argIndex, id);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateContactStatusAndBlockedStatement.release(_stmt);
    }
  }

  @Override
  public void setBlockedAndReported(final String id, final long time, final String status,
      final boolean reported) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateBlockedAndReportedStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 3;
    final int _tmp;
    _tmp = reported ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _stmt.bindString(_argIndex, id);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateBlockedAndReportedStatement.release(_stmt);
    }
  }

  @Override
  public void setMaybe(final String userId, final boolean maybe) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateMaybeStatement.acquire();
    final int _tmp;
    _tmp = maybe ? 1 : 0;
    _stmt.bindLong(1, _tmp);
    int _argIndex = 2;
    _stmt.bindString(_argIndex, userId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateMaybeStatement.release(_stmt);
    }
  }

  @Override
  public void setContactStatus(final String id, final String status) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateContactStatusStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, status);
    _argIndex = 2;
    _stmt.bindString(_argIndex, id);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateContactStatusStatement.release(_stmt);
    }
  }

  @Override
  public void setContactStatusAndSuper(final String id, final String status, final boolean isSuper) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateContactStatusAndSuperStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, status);
    _argIndex = 2;
    final int _tmp;
    _tmp = isSuper ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindString(_argIndex, id);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateContactStatusAndSuperStatement.release(_stmt);
    }
  }

  @Override
  public void setCanRemind(final String id, final String canRemind) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateCanRemindStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, canRemind);
    _argIndex = 2;
    _stmt.bindString(_argIndex, id);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateCanRemindStatement.release(_stmt);
    }
  }
}
