/*
 * Implements the ProfileType data-access methods on a Room database. Each method binds its
 * arguments into either a pooled RoomSQLiteQuery or a SupportSQLiteStatement, runs it, and maps
 * the cursor rows in one of three ways: into ProfileType records through __readProfileType, into
 * full Profile objects through the large cursor converter, or into plain ids and summary tuples.
 * Writes run inside a database transaction that is marked successful only after the statement
 * finishes, so an exception rolls the change back. Four fixed statements are built once in the
 * constructor and reused through acquire/release pairs. Statements with variable-length IN lists
 * are compiled on each call. Suspending methods run through CoroutinesRoom, and observe methods
 * return LiveData that re-runs its query whenever the invalidation tracker reports a change to the
 * ProfileType table.
 */
package app.chat.labels;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.profile.db.ProfileConverters;
import app.profile.db.ProfileIconTupleInternal;
import com.zalvara.android.feature.profile.detail.data.Account;
import com.zalvara.android.feature.profile.detail.data.Basic;
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData;
import com.zalvara.android.feature.profile.detail.data.BorderType;
import com.zalvara.android.feature.profile.detail.data.BriefInfo;
import com.zalvara.android.feature.profile.detail.data.ChatDetails;
import com.zalvara.android.feature.profile.detail.data.Family;
import com.zalvara.android.feature.profile.detail.data.Footer;
import com.zalvara.android.feature.profile.detail.data.Horoscope;
import com.zalvara.android.feature.profile.detail.data.Link;
import com.zalvara.android.feature.profile.detail.data.Other;
import com.zalvara.android.feature.profile.detail.data.Photo;
import com.zalvara.android.feature.profile.detail.data.PhotoDetails;
import com.zalvara.android.feature.profile.detail.data.Profile;
import com.zalvara.android.feature.profile.detail.data.ProfileFlags;
import com.zalvara.android.feature.profile.detail.data.RelationshipActions;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.feature.profile.detail.data.Verification;
import com.zalvara.android.feature.profile.detail.data.chat.Chat;
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData;
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails;
import com.zalvara.android.repo.profile.data.ProfileType;
import com.zalvara.android.data.network.models.ZalvaraMeetSettings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Concrete subclass of ProfileTypeDao. Most methods run their own SQL. upsertProfileTypes and
 * replaceProfileTypesByType run the inherited superclass body, and this class only wraps that body
 * in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileTypeDaoImpl extends ProfileTypeDao {
  // Database that all queries, statement compilation, transactions and LiveData invalidation go
  // through. Every statement below is bound to this instance.
  private final RoomDatabase __db;

  // Reusable insert for ProfileType entities, built once against __db and used by
  // insertProfileTypes. It binds the five entity fields in the column order given by its SQL.
  private final EntityInsertionAdapter<ProfileType> __insertionAdapterOfProfileType;

  // One converter instance per DAO. It turns the text stored for lists, sections, links, photos,
  // reminders, footers, border types and gated data back into objects while a Profile is read.
  private final ProfileConverters __profileConverters = new ProfileConverters();

  // Shared statement that deletes all rows of one profileType. It is acquired and released around
  // each deleteByType call so its compiled SQL is reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByType;

  // Shared statement that empties the whole table, used by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that clears the refined_profile flag, used by resetRefined.
  private final SharedSQLiteStatement __preparedStmtOfResetRefined;

  // Shared statement that trims one profileType down to its newest rows, used by deleteExcessIds.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExcessIds;

  // Sets up the insertion adapter and the four shared statements. Each SharedSQLiteStatement
  // compiles its SQL only when it is first acquired, so building the DAO runs no query.
  public ProfileTypeDaoImpl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfProfileType = new EntityInsertionAdapter<ProfileType>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE makes SQLite skip, without error, any row that would break a primary-key or
        // unique constraint. The existing row keeps its old values, so this adapter never
        // overwrites a record. The five placeholders are filled in order by bind below.
        return "INSERT OR IGNORE INTO `ProfileType` (`type`,`profileId`,`refined`,`id`,`date`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProfileType entity) {
        // Placeholder indexes are 1-based and must follow the column list in createQuery. Index 1
        // is type, 2 is profileId, 3 is refined, 4 is id and 5 is date.
        statement.bindString(1, entity.getType());
        statement.bindString(2, entity.getProfileId());
        // SQLite has no boolean type, so refined is stored as 1 for true and 0 for false.
        // __readProfileType turns it back into a boolean with a nonzero test.
        final int _tmp = entity.getRefined() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindString(4, entity.getId());
        statement.bindLong(5, entity.getDate());
      }
    };
    this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is the type to remove. Every row whose profileType equals it is
        // deleted in one statement.
        final String _query = "DELETE FROM ProfileType WHERE profileType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM ProfileType";
        return _query;
      }
    };
    this.__preparedStmtOfResetRefined = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Sets refined_profile to 0 for every row whose profileId appears in the table. The
        // subquery has no LIMIT, so its ORDER BY does not narrow the set it returns.
        final String _query = "UPDATE ProfileType SET refined_profile = 0 WHERE profileId IN (SELECT profileId FROM ProfileType ORDER BY createdAt DESC)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExcessIds = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Keeps the newest rows of one type and deletes the rest. The subquery sorts that type by
        // createdAt, newest first. In SQLite, LIMIT -1 means no upper bound, so OFFSET ? skips the
        // first count rows and returns all the older ones. For example, with 7 rows of type T and
        // count 5, OFFSET 5 yields the 2 oldest profileIds, and those rows of type T are deleted.
        // The type is bound twice because it appears in both the outer WHERE and the subquery.
        final String _query = "DELETE FROM ProfileType WHERE profileType = ? AND profileId IN (SELECT profileId FROM ProfileType WHERE profileType = ? ORDER BY createdAt DESC LIMIT -1 OFFSET ?)";
        return _query;
      }
    };
  }

  // Blocking lookup of the row that matches both a profile id and a type. It returns null when
  // nothing matches. If several rows match, it returns only the first one the cursor yields.
  @Override
  public ProfileType getProfileType(final String profileId, final String profileTypeConstants) {
    final String _sql = "SELECT * FROM ProfileType WHERE profileId = ? AND profileType = ?";
    final int _argCount = 2;
    // Takes a pooled query object sized for two arguments. It must be released in the finally
    // block below so the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileId);
    _argIndex++;
    _statement.bindString(_argIndex, profileTypeConstants);
    _argIndex++;
    // Throws if the calling thread is inside a suspending (coroutine) transaction, because this
    // blocking read must not run there.
    __db.assertNotSuspendingTransaction();
    // The false flag reads the cursor directly instead of copying it into memory first, and the
    // null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws if a column is missing from the SELECT * result.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfRefined = CursorUtil.getColumnIndexOrThrow(_cursor, "refined");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final ProfileType _result;
      // moveToFirst returns false on an empty result, which is the only path to a null return.
      if (_cursor.moveToFirst()) {
        _result = __readProfileType(_cursor, _cursorIndexOfType, _cursorIndexOfProfileId, _cursorIndexOfRefined, _cursorIndexOfId, _cursorIndexOfDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally keeps both from leaking when the
      // row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row of one type using the shared statement. The assert, bind, transaction and
  // release follow the same order used by the other fixed write methods.
  @Override
  public void deleteByType(final String profileType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts. Because the statement is shared, it is bound
    // fresh on each call.
    _stmt.bindString(_argIndex, profileType);
    _argIndex++;
    try {
      // setTransactionSuccessful must run before endTransaction for the delete to commit. If
      // executeUpdateDelete throws, the delete is rolled back.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next caller reuse the compiled SQL instead of compiling
      // it again.
      __preparedStmtOfDeleteByType.release(_stmt);
    }
  }

  // Suspending query that returns lightweight summary tuples for one type. Results are ordered
  // oldest first and capped at limit. photoStatus is used as a LIKE pattern against the
  // photoDetails text.
  @Override
  public Object getProfileSummaries(final String profileType, final int limit, final String photoStatus, final Continuation<? super List<ProfileIconTupleInternal>> $completion) {
    // gender and DOB are string literals rather than stored columns, so every returned tuple has
    // an empty string for both. In SQLite a negative LIMIT means no cap, so a limit of -1 returns
    // every match.
    final String _sql = "SELECT profileId, displayName, photoDetails, '' AS gender, '' AS DOB FROM ProfileType WHERE profileType = ? AND (photoDetails LIKE ? OR ? IS NULL) ORDER BY ProfileType.createdAt ASC LIMIT ?";
    final int _argCount = 4;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileType);
    _argIndex++;
    // The same photoStatus value fills both the LIKE placeholder and the IS NULL test, which is
    // why it is bound at indexes 2 and 3.
    _statement.bindString(_argIndex, photoStatus);
    _argIndex++;
    _statement.bindString(_argIndex, photoStatus);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    // The cancellation signal lets a cancelled coroutine abort the running query instead of
    // waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag asks CoroutinesRoom to run the callable as transactional work, and the
    // callable opens its own transaction so the read sees one consistent snapshot.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<ProfileIconTupleInternal>>() {
      @Override
      @NonNull
      public List<ProfileIconTupleInternal> call() throws Exception {
        __db.beginTransaction();
        try {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount is used only to size the list up front. An empty result gives an empty list,
          // not null.
          final List<ProfileIconTupleInternal> _result = new ArrayList<ProfileIconTupleInternal>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProfileIconTupleInternal _item;
            final String _tmpProfileId;
            // Columns are read by position 0 to 4 in SELECT order. Reordering the SELECT list
            // would silently shift these values.
            _tmpProfileId = _cursor.getString(0);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(1);
            final String _tmpPhotoDetails;
            _tmpPhotoDetails = _cursor.getString(2);
            final String _tmpGender;
            _tmpGender = _cursor.getString(3);
            final String _tmpDOB;
            _tmpDOB = _cursor.getString(4);
            // The tuple constructor takes profileId, gender, photoDetails, displayName and DOB,
            // which is not the order the columns were read in. Check the argument order before
            // editing this line.
            _item = new ProfileIconTupleInternal(_tmpProfileId, _tmpGender, _tmpPhotoDetails, _tmpDisplayName, _tmpDOB);
            _result.add(_item);
          }
          // The transaction only reads, so marking it successful just lets endTransaction close it
          // normally.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          // The statement is released inside the callable because the query runs only once per
          // call.
          _statement.release();
        }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction. Rows that clash with existing keys are skipped by
  // INSERT OR IGNORE. An exception partway through rolls back the rows already inserted by this
  // call.
  @Override
  public void insertProfileTypes(final List<ProfileType> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileType.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited upsert body inside one transaction. Nested beginTransaction calls made by
  // that body join this outer transaction, so all of its writes commit or roll back together.
  @Override
  public void upsertProfileTypes(final List<ProfileType> profileTypeList) {
    __db.beginTransaction();
    try {
      super.upsertProfileTypes(profileTypeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited replace-by-type body inside one transaction. Any delete and insert it
  // performs become visible together, or not at all if it throws.
  @Override
  public void replaceProfileTypesByType(final String profileType, final List<ProfileType> list) {
    __db.beginTransaction();
    try {
      super.replaceProfileTypesByType(profileType, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets refined_profile to 1 for each listed profile id. The SQL is built per call with one
  // placeholder per id. For example, 3 ids give "profileId in (?,?,?)".
  @Override
  public void markRefinedByProfileIds(final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE  ProfileType SET refined_profile = 1 WHERE profileId in (");
    final int _inputSizeids = ids.size();
    // An empty list produces "in ()". SQLite accepts an empty list there, and it matches no rows,
    // so the update changes nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeids);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled per call rather than shared, because its SQL text depends on the
    // list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Ids are bound in list order starting at index 1, one per placeholder added above.
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending query for up to limit profile ids of one type, oldest createdAt first. For example,
  // with 10 rows and limit 3, it returns the 3 oldest ids.
  @Override
  public Object getProfileIdsByTypeLimit(final String profileType, final int limit, final Continuation<? super List<String>> $completion) {
    final String _sql = "SELECT profileId FROM ProfileType WHERE profileType = ? ORDER BY createdAt ASC LIMIT ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileType);
    _argIndex++;
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the single read without a transaction, since one query already sees a
    // consistent state.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, profileId.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking read of every row of one type, mapped to full Profile objects and ordered oldest
  // first. SELECT * is required because the converter looks up its columns by name.
  @Override
  public List<Profile> getProfilesByType(final String profileType) {
    final String _sql = "SELECT * FROM ProfileType WHERE profileType = ? ORDER BY createdAt ASC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileType);
    _argIndex++;
    __db.assertNotSuspendingTransaction();
    // The transaction keeps the read consistent while many columns are mapped per row.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
      final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Profile _item;
        // The converter resolves all of its column indexes again for each row, then builds the
        // Profile from them.
        _item = __entityCursorConverter_comZalvaraAndroidFeatureProfileDetailDataProfile(_cursor);
        _result.add(_item);
      }
      __db.setTransactionSuccessful();
      return _result;
      } finally {
        _cursor.close();
        // The statement is released here because this blocking query runs only once.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // LiveData form of getProfilesByType. It re-runs the query whenever the ProfileType table is
  // invalidated, and each emission is a fresh list of Profiles for the type bound at creation.
  @Override
  protected LiveData<List<Profile>> observeProfilesByType(final String profileType) {
    final String _sql = "SELECT * FROM ProfileType WHERE profileType = ? ORDER BY createdAt ASC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileType);
    _argIndex++;
    // The table array tells the invalidation tracker which writes trigger a re-query. The true
    // flag makes each re-run execute inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ProfileType"}, true, new Callable<List<Profile>>() {
      @Override
      @Nullable
      public List<Profile> call() throws Exception {
        __db.beginTransaction();
        try {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Profile _item;
            _item = __entityCursorConverter_comZalvaraAndroidFeatureProfileDetailDataProfile(_cursor);
            _result.add(_item);
          }
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay bound because the LiveData
          // re-runs it on every invalidation.
          _cursor.close();
        }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement goes back to the pool only when the callable is garbage-collected, which
      // ties its lifetime to the LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of profile ids of one type, oldest first. It refreshes on any write to ProfileType,
  // and the false flag runs each refresh without a transaction.
  @Override
  public LiveData<List<String>> observeProfileIdsByType(final String profileType) {
    final String _sql = "SELECT profileId FROM ProfileType WHERE profileType = ? ORDER BY createdAt ASC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileType);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"ProfileType"}, false, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Column 0 is profileId, the only selected column.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled statement once the callable is collected, matching the pattern used
        // by the other observe methods.
        _statement.release();
      }
    });
  }

  // LiveData of raw ProfileType records of one type, oldest first. Each refresh re-resolves the
  // column indexes and maps rows through __readProfileType.
  @Override
  public LiveData<List<ProfileType>> observeProfileTypesByType(final String profileType) {
    final String _sql = "SELECT * FROM ProfileType WHERE profileType = ? ORDER BY createdAt ASC";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileType);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"ProfileType"}, false, new Callable<List<ProfileType>>() {
      @Override
      @Nullable
      public List<ProfileType> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up once per refresh, then passed to __readProfileType so no lookup
          // is repeated per row.
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfRefined = CursorUtil.getColumnIndexOrThrow(_cursor, "refined");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final List<ProfileType> _result = new ArrayList<ProfileType>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProfileType _item;
            _item = __readProfileType(_cursor, _cursorIndexOfType, _cursorIndexOfProfileId, _cursorIndexOfRefined, _cursorIndexOfId, _cursorIndexOfDate);
            _result.add(_item);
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

  // LiveData of at most limit profile ids of one type, oldest first. Both arguments are fixed when
  // the LiveData is created, so a new limit needs a new call.
  @Override
  public LiveData<List<String>> observeProfileIdsByTypeLimit(final String profileType, final int limit) {
    final String _sql = "SELECT profileId FROM ProfileType WHERE profileType = ? ORDER BY createdAt ASC LIMIT ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileType);
    _argIndex++;
    // The limit stays bound for the life of the LiveData, and every refresh uses the same cap.
    _statement.bindLong(_argIndex, limit);
    _argIndex++;
    return __db.getInvalidationTracker().createLiveData(new String[] {"ProfileType"}, false, new Callable<List<String>>() {
      @Override
      @Nullable
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
            _result.add(_item);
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

  // Removes every row in one transaction through the shared statement. The statement has no
  // arguments, so nothing is bound.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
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

  // Deletes the rows of one profile id whose type is in the given list. The SQL has one fixed
  // placeholder for the id followed by one per type. For example, types ["A","B"] give "profileId
  // IN (?) AND profileType IN (?,?)", bound as id, A, B.
  @Override
  public void deleteByProfileIdAndTypes(final String profileId, final List<String> profileType) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ProfileType WHERE profileId IN (");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND profileType IN (");
    final int _inputSizeprofileType = profileType.size();
    // An empty type list produces "IN ()". SQLite treats that as matching nothing, so no row is
    // deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSizeprofileType);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call because the number of type placeholders changes with the list.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // The id must be bound first at index 1, because its placeholder comes before the type list in
    // the SQL.
    _stmt.bindString(_argIndex, profileId);
    _argIndex++;
    for (String _item : profileType) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the refined flag through the shared statement in one transaction. The statement takes
  // no arguments.
  @Override
  public void resetRefined() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetRefined.acquire();
    int _argIndex = 1;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetRefined.release(_stmt);
    }
  }

  // Trims one type down to its count newest rows. For example, count 0 makes OFFSET 0, so every
  // row of that type is deleted. The shared statement is released in the outer finally block even
  // if the transaction throws.
  @Override
  public void deleteExcessIds(final String profileType, final int count) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExcessIds.acquire();
    int _argIndex = 1;
    // The type is bound at index 1 for the outer WHERE and again at index 2 for the subquery.
    // count is bound at index 3, where it becomes the OFFSET.
    _stmt.bindString(_argIndex, profileType);
    _argIndex++;
    _stmt.bindString(_argIndex, profileType);
    _argIndex++;
    _stmt.bindLong(_argIndex, count);
    _argIndex++;
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteExcessIds.release(_stmt);
    }
  }

  // Reports an empty list of converters the database must supply. ProfileConverters is created
  // directly in a field of this class instead.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one ProfileType from the current cursor row using indexes resolved by the caller. type,
  // profileId and refined go through the constructor, while id and date are set afterwards through
  // setters. The caller must have moved the cursor onto a row before calling this.
  @NonNull
  private ProfileType __readProfileType(@NonNull final Cursor _cursor, final int _cursorIndexOfType,
      final int _cursorIndexOfProfileId, final int _cursorIndexOfRefined, final int _cursorIndexOfId,
      final int _cursorIndexOfDate) {
    final String _tmpType;
    _tmpType = _cursor.getString(_cursorIndexOfType);
    final String _tmpProfileId;
    _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
    final boolean _tmpRefined;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfRefined);
    // Any nonzero stored value counts as refined, not only 1.
    _tmpRefined = _tmp != 0;
    final ProfileType _item = new ProfileType(_tmpType, _tmpProfileId, _tmpRefined);
    final String _tmpId;
    _tmpId = _cursor.getString(_cursorIndexOfId);
    _item.setId(_tmpId);
    final long _tmpDate;
    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
    _item.setDate(_tmpDate);
    return _item;
  }

  // Maps the current row of a SELECT * over ProfileType into a Profile. Groups of columns are
  // named by a prefix, such as basic, account, briefInfo or horoscope, and each group becomes one
  // nested object. Optional groups come back null only when all of their columns are null. Text
  // columns that hold lists or nested structures go through ProfileConverters. gatedData is
  // applied through a setter after construction.
  @NonNull
  private Profile __entityCursorConverter_comZalvaraAndroidFeatureProfileDetailDataProfile(@NonNull final Cursor _cursor) {
    // Every index is resolved by name on each call, and getColumnIndexOrThrow throws if any listed
    // column is absent. The query feeding this method must therefore return every one of these
    // columns.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
    final int _cursorIndexOfGatedData = CursorUtil.getColumnIndexOrThrow(_cursor, "gatedData");
    final int _cursorIndexOfBasicAge = CursorUtil.getColumnIndexOrThrow(_cursor, "basicage");
    final int _cursorIndexOfBasicDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
    final int _cursorIndexOfBasicFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicfirstName");
    final int _cursorIndexOfBasicLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "basiclastName");
    final int _cursorIndexOfBasicGender = CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
    final int _cursorIndexOfBasicUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
    final int _cursorIndexOfBasicVipName = CursorUtil.getColumnIndexOrThrow(_cursor, "basicvipName");
    final int _cursorIndexOfBasicDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayNameChat");
    final int _cursorIndexOfAccountAstroProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "accountastro_profile");
    final int _cursorIndexOfAccountHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "accounthidden");
    final int _cursorIndexOfAccountMemberLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmemberlogin");
    final int _cursorIndexOfAccountMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembership");
    final int _cursorIndexOfAccountMembershipTag = CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
    final int _cursorIndexOfAccountPostedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
    final int _cursorIndexOfAccountScreened = CursorUtil.getColumnIndexOrThrow(_cursor, "accountscreened");
    final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "accountstatus");
    final int _cursorIndexOfAccountIsPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "accountisPromoted");
    final int _cursorIndexOfBriefInfoMatchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomatchCount");
    final int _cursorIndexOfBriefInfoAge = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoage");
    final int _cursorIndexOfBriefInfoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoheight");
    final int _cursorIndexOfBriefInfoProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoprofession");
    final int _cursorIndexOfBriefInfoMotherTongue = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfomotherTongue");
    final int _cursorIndexOfBriefInfoLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfolocation");
    final int _cursorIndexOfBriefInfoCaste = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfocaste");
    final int _cursorIndexOfBriefInfoReligion = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInforeligion");
    final int _cursorIndexOfBriefInfoAnnualIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoannualIncome");
    final int _cursorIndexOfBriefInfoDistanceInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfodistanceInfo");
    final int _cursorIndexOfBriefInfoShouldShowChatText = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowChatText");
    final int _cursorIndexOfBriefInfoShouldShowMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoshouldShowMatch");
    final int _cursorIndexOfBriefInfoIsNri = CursorUtil.getColumnIndexOrThrow(_cursor, "briefInfoisNri");
    final int _cursorIndexOfChatDetailsIconStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailsicon_status");
    final int _cursorIndexOfChatDetailsLastOnlineStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastonlinestatus_time");
    final int _cursorIndexOfChatDetailsLastOnlineText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatDetailslastOnlineText");
    final int _cursorIndexOfHoroscopeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopedomain");
    final int _cursorIndexOfHoroscopeIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeis_protected");
    final int _cursorIndexOfHoroscopeLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopelinks");
    final int _cursorIndexOfHoroscopeMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopemessage");
    final int _cursorIndexOfHoroscopeUploadedLink = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeuploaded_link");
    final int _cursorIndexOfHoroscopeShowAstro = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopeshow_astro");
    final int _cursorIndexOfOtherSe = CursorUtil.getColumnIndexOrThrow(_cursor, "otherse");
    final int _cursorIndexOfOtherHiddenReason = CursorUtil.getColumnIndexOrThrow(_cursor, "otherhidden_reason");
    final int _cursorIndexOfOtherIsNameLock = CursorUtil.getColumnIndexOrThrow(_cursor, "otheris_name_lock");
    final int _cursorIndexOfOtherMaskNewProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "othermaskNewProfile");
    final int _cursorIndexOfOtherBorderType = CursorUtil.getColumnIndexOrThrow(_cursor, "otherborderType");
    final int _cursorIndexOfOtherMatchTag = CursorUtil.getColumnIndexOrThrow(_cursor, "othermatchTag");
    final int _cursorIndexOfPhotoDetailsDisplayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsdisplayStatus");
    final int _cursorIndexOfPhotoDetailsPhotos = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
    final int _cursorIndexOfPhotoDetailsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsstatus");
    final int _cursorIndexOfPhotoDetailsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailscount");
    final int _cursorIndexOfPhotoDetailsAlbumStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsalbumStatus");
    final int _cursorIndexOfRelationshipActionsCanCancel = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_cancel");
    final int _cursorIndexOfRelationshipActionsCanChat = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_chat");
    final int _cursorIndexOfRelationshipActionsCanSendReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_send_reminder");
    final int _cursorIndexOfRelationshipActionsContactStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
    final int _cursorIndexOfRelationshipActionsIgnored = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_maybe");
    final int _cursorIndexOfRelationshipActionsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_ignored");
    final int _cursorIndexOfRelationshipActionsCanCommunicate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_can_communicate");
    final int _cursorIndexOfRelationshipActionsBlockedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_blocked_timestamp");
    final int _cursorIndexOfRelationshipActionsActionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_action_date");
    final int _cursorIndexOfBlockConnect = CursorUtil.getColumnIndexOrThrow(_cursor, "block_connect");
    final int _cursorIndexOfTorteNia = CursorUtil.getColumnIndexOrThrow(_cursor, "just_joined");
    final int _cursorIndexOfRelationshipActionsIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_reported");
    final int _cursorIndexOfRelationshipActionsIsFiltered = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_filtered");
    final int _cursorIndexOfRelationshipActionsIsSuper = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_is_super");
    final int _cursorIndexOfCanShowDeclinePrompt = CursorUtil.getColumnIndexOrThrow(_cursor, "can_show_decline_prompt");
    final int _cursorIndexOfRelationshipActionCanRemindNew = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipAction_canRemind_new");
    final int _cursorIndexOfVerificationIsDigitalIdProofVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationis_digital_id_proof_verified");
    final int _cursorIndexOfVerificationShieldState = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationshield_state");
    final int _cursorIndexOfVerificationVerifiedProofs = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationverified_proofs");
    final int _cursorIndexOfBlueTickVerificationIsEligible = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationisEligible");
    final int _cursorIndexOfBlueTickVerificationIsIdVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationisIdVerified");
    final int _cursorIndexOfBlueTickVerificationHasPaid = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationhasPaid");
    final int _cursorIndexOfBlueTickVerificationHasBlueTick = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationhasBlueTick");
    final int _cursorIndexOfBlueTickVerificationValidTill = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationvalidTill");
    final int _cursorIndexOfBlueTickVerificationCanPitchMembership = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationcanPitchMembership");
    final int _cursorIndexOfBlueTickVerificationIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationisFree");
    final int _cursorIndexOfBlueTickVerificationVerifiedProof = CursorUtil.getColumnIndexOrThrow(_cursor, "blue_tick_verificationverifiedProof");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
    final int _cursorIndexOfProfileStatusMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileStatusMessage");
    final int _cursorIndexOfActionStatusTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatusTime");
    final int _cursorIndexOfActionStatusText = CursorUtil.getColumnIndexOrThrow(_cursor, "actionstatustext");
    final int _cursorIndexOfReceivedNew = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedNew");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "videostatus");
    final int _cursorIndexOfPreferredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videopreferredTime");
    final int _cursorIndexOfCanMeet = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeet");
    final int _cursorIndexOfCanMeetGamified = CursorUtil.getColumnIndexOrThrow(_cursor, "videocanMeetGamified");
    final int _cursorIndexOfIsRvGated = CursorUtil.getColumnIndexOrThrow(_cursor, "isRvGated");
    final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiostatus");
    final int _cursorIndexOfPreferredTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiopreferredTime");
    final int _cursorIndexOfCanMeet_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeet");
    final int _cursorIndexOfCanMeetGamified_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "audiocanMeetGamified");
    final int _cursorIndexOfHideMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessage");
    final int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadChatCount");
    final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadMessagesCount");
    final int _cursorIndexOfUnreadVideoCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "chatunreadVideoCallCount");
    final int _cursorIndexOfDisplayNameChat = CursorUtil.getColumnIndexOrThrow(_cursor, "chatdisplayNameChat");
    final int _cursorIndexOfHideMessageInWindow = CursorUtil.getColumnIndexOrThrow(_cursor, "chathideMessageInWindow");
    final int _cursorIndexOfReceiverFilteredOut = CursorUtil.getColumnIndexOrThrow(_cursor, "chatreceiverFilteredOut");
    final int _cursorIndexOfCanShowPhotoUploadIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "chatcanShowPhotoUploadIcon");
    final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "familyincome");
    final int _cursorIndexOfCulturalValues = CursorUtil.getColumnIndexOrThrow(_cursor, "familyculturalValues");
    final int _cursorIndexOfTypeOfFamily = CursorUtil.getColumnIndexOrThrow(_cursor, "familytypeOfFamily");
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "alnevik");
    final int _cursorIndexOfAffluenceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "familyaffluenceLevel");
    final int _cursorIndexOfParentsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "familyparentsDetails");
    final int _cursorIndexOfSiblingsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "familysiblingsDetails");
    final Profile _result;
    final String _tmpId;
    _tmpId = _cursor.getString(_cursorIndexOfId);
    List<Section> _tmpSections;
    final String _tmpSections_1;
    _tmpSections_1 = _cursor.getString(_cursorIndexOfSections);
    // sections is stored as text and parsed into a list of Section objects by the converter.
    _tmpSections = __profileConverters.parseSections(_tmpSections_1);
    final Basic _tmpBasic;
    final int _tmpAge;
    // Fields read without an isNull guard feed non-nullable constructor parameters. Nullable
    // fields such as firstName get the explicit isNull check shown below.
    _tmpAge = _cursor.getInt(_cursorIndexOfBasicAge);
    final String _tmpDisplayName;
    _tmpDisplayName = _cursor.getString(_cursorIndexOfBasicDisplayName);
    final String _tmpFirstName;
    // An isNull check followed by either null or getString is the pattern used for each nullable
    // text field in this method.
    if (_cursor.isNull(_cursorIndexOfBasicFirstName)) {
        _tmpFirstName = null;
    } else {
        _tmpFirstName = _cursor.getString(_cursorIndexOfBasicFirstName);
    }
    final String _tmpLastName;
    if (_cursor.isNull(_cursorIndexOfBasicLastName)) {
        _tmpLastName = null;
    } else {
        _tmpLastName = _cursor.getString(_cursorIndexOfBasicLastName);
    }
    final String _tmpGender;
    _tmpGender = _cursor.getString(_cursorIndexOfBasicGender);
    final String _tmpUsername;
    _tmpUsername = _cursor.getString(_cursorIndexOfBasicUsername);
    final String _tmpVipName;
    if (_cursor.isNull(_cursorIndexOfBasicVipName)) {
        _tmpVipName = null;
    } else {
        _tmpVipName = _cursor.getString(_cursorIndexOfBasicVipName);
    }
    final String _tmpDisplayNameChat;
    if (_cursor.isNull(_cursorIndexOfBasicDisplayNameChat)) {
        _tmpDisplayNameChat = null;
    } else {
        _tmpDisplayNameChat = _cursor.getString(_cursorIndexOfBasicDisplayNameChat);
    }
    // Basic is always built, even when every basic column is null. Its eight arguments follow its
    // constructor order.
    _tmpBasic = new Basic(_tmpAge,_tmpDisplayName,_tmpFirstName,_tmpLastName,_tmpGender,_tmpUsername,_tmpVipName,_tmpDisplayNameChat);
    final Account _tmpAccount;
    final boolean _tmpAstroProfile;
    final int _tmp;
    _tmp = _cursor.getInt(_cursorIndexOfAccountAstroProfile);
    // Booleans are stored as integers, and any nonzero value reads as true.
    _tmpAstroProfile = _tmp != 0;
    final boolean _tmpHidden;
    final int _tmp_1;
    _tmp_1 = _cursor.getInt(_cursorIndexOfAccountHidden);
    _tmpHidden = _tmp_1 != 0;
    final String _tmpMemberLogin;
    _tmpMemberLogin = _cursor.getString(_cursorIndexOfAccountMemberLogin);
    List<String> _tmpMembership;
    final String _tmpMembership_1;
    _tmpMembership_1 = _cursor.getString(_cursorIndexOfAccountMembership);
    // The membership list is stored as one text value and parsed back into strings.
    _tmpMembership = __profileConverters.parseStrings(_tmpMembership_1);
    final String _tmpMembershipTag;
    _tmpMembershipTag = _cursor.getString(_cursorIndexOfAccountMembershipTag);
    final String _tmpPostedBy;
    _tmpPostedBy = _cursor.getString(_cursorIndexOfAccountPostedBy);
    final boolean _tmpScreened;
    final int _tmp_2;
    _tmp_2 = _cursor.getInt(_cursorIndexOfAccountScreened);
    _tmpScreened = _tmp_2 != 0;
    final String _tmpStatus;
    if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
        _tmpStatus = null;
    } else {
        _tmpStatus = _cursor.getString(_cursorIndexOfAccountStatus);
    }
    final boolean _tmpIsPromoted;
    final int _tmp_3;
    _tmp_3 = _cursor.getInt(_cursorIndexOfAccountIsPromoted);
    _tmpIsPromoted = _tmp_3 != 0;
    // Account is always built. The nullable status and the parsed membership list are passed in
    // alongside the flags.
    _tmpAccount = new Account(_tmpAstroProfile,_tmpHidden,_tmpMemberLogin,_tmpMembership,_tmpMembershipTag,_tmpPostedBy,_tmpScreened,_tmpStatus,_tmpIsPromoted);
    final BriefInfo _tmpBriefInfo;
    final Integer _tmpMatchCount;
    // matchCount is a boxed Integer, so a NULL column stays null instead of becoming 0.
    if (_cursor.isNull(_cursorIndexOfBriefInfoMatchCount)) {
        _tmpMatchCount = null;
    } else {
        _tmpMatchCount = _cursor.getInt(_cursorIndexOfBriefInfoMatchCount);
    }
    final String _tmpAge_1;
    _tmpAge_1 = _cursor.getString(_cursorIndexOfBriefInfoAge);
    final String _tmpHeight;
    _tmpHeight = _cursor.getString(_cursorIndexOfBriefInfoHeight);
    final String _tmpProfession;
    if (_cursor.isNull(_cursorIndexOfBriefInfoProfession)) {
        _tmpProfession = null;
    } else {
        _tmpProfession = _cursor.getString(_cursorIndexOfBriefInfoProfession);
    }
    final String _tmpMotherTongue;
    _tmpMotherTongue = _cursor.getString(_cursorIndexOfBriefInfoMotherTongue);
    final String _tmpLocation;
    _tmpLocation = _cursor.getString(_cursorIndexOfBriefInfoLocation);
    final String _tmpCaste;
    if (_cursor.isNull(_cursorIndexOfBriefInfoCaste)) {
        _tmpCaste = null;
    } else {
        _tmpCaste = _cursor.getString(_cursorIndexOfBriefInfoCaste);
    }
    final String _tmpReligion;
    if (_cursor.isNull(_cursorIndexOfBriefInfoReligion)) {
        _tmpReligion = null;
    } else {
        _tmpReligion = _cursor.getString(_cursorIndexOfBriefInfoReligion);
    }
    final String _tmpAnnualIncome;
    if (_cursor.isNull(_cursorIndexOfBriefInfoAnnualIncome)) {
        _tmpAnnualIncome = null;
    } else {
        _tmpAnnualIncome = _cursor.getString(_cursorIndexOfBriefInfoAnnualIncome);
    }
    final String _tmpDistanceInfo;
    if (_cursor.isNull(_cursorIndexOfBriefInfoDistanceInfo)) {
        _tmpDistanceInfo = null;
    } else {
        _tmpDistanceInfo = _cursor.getString(_cursorIndexOfBriefInfoDistanceInfo);
    }
    // BriefInfo is built from ten values. The three flags that follow are not constructor
    // parameters and are set on the object afterwards.
    _tmpBriefInfo = new BriefInfo(_tmpMatchCount,_tmpAge_1,_tmpHeight,_tmpProfession,_tmpMotherTongue,_tmpLocation,_tmpCaste,_tmpReligion,_tmpAnnualIncome,_tmpDistanceInfo);
    final boolean _tmpShouldShowChatText;
    final int _tmp_4;
    _tmp_4 = _cursor.getInt(_cursorIndexOfBriefInfoShouldShowChatText);
    _tmpShouldShowChatText = _tmp_4 != 0;
    _tmpBriefInfo.setShouldShowChatText(_tmpShouldShowChatText);
    final boolean _tmpShouldShowMatch;
    final int _tmp_5;
    _tmp_5 = _cursor.getInt(_cursorIndexOfBriefInfoShouldShowMatch);
    _tmpShouldShowMatch = _tmp_5 != 0;
    _tmpBriefInfo.setShouldShowMatch(_tmpShouldShowMatch);
    final boolean _tmpIsNri;
    final int _tmp_6;
    _tmp_6 = _cursor.getInt(_cursorIndexOfBriefInfoIsNri);
    _tmpIsNri = _tmp_6 != 0;
    // The isNri column is applied through setNri.
    _tmpBriefInfo.setNri(_tmpIsNri);
    final ChatDetails _tmpChatDetails;
    final String _tmpIconStatus;
    if (_cursor.isNull(_cursorIndexOfChatDetailsIconStatus)) {
        _tmpIconStatus = null;
    } else {
        _tmpIconStatus = _cursor.getString(_cursorIndexOfChatDetailsIconStatus);
    }
    final long _tmpLastOnlineStatusTime;
    _tmpLastOnlineStatusTime = _cursor.getLong(_cursorIndexOfChatDetailsLastOnlineStatusTime);
    final String _tmpLastOnlineText;
    if (_cursor.isNull(_cursorIndexOfChatDetailsLastOnlineText)) {
        _tmpLastOnlineText = null;
    } else {
        _tmpLastOnlineText = _cursor.getString(_cursorIndexOfChatDetailsLastOnlineText);
    }
    // ChatDetails is always built. The last-online time is read as a long without a null check.
    _tmpChatDetails = new ChatDetails(_tmpIconStatus,_tmpLastOnlineStatusTime,_tmpLastOnlineText);
    final Horoscope _tmpHoroscope;
    // Horoscope is null only when all six horoscope columns are null. For example, if just the
    // domain is set, a Horoscope is built with that domain and the other fields null or parsed.
    if (((((((_cursor.isNull(_cursorIndexOfHoroscopeDomain)) && (_cursor.isNull(_cursorIndexOfHoroscopeIsProtected))) && (_cursor.isNull(_cursorIndexOfHoroscopeLinks))) && (_cursor.isNull(_cursorIndexOfHoroscopeMessage))) && (_cursor.isNull(_cursorIndexOfHoroscopeUploadedLink))) && (_cursor.isNull(_cursorIndexOfHoroscopeShowAstro)))) {
        _tmpHoroscope = null;
    } else {
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfHoroscopeDomain)) {
            _tmpDomain = null;
        } else {
            _tmpDomain = _cursor.getString(_cursorIndexOfHoroscopeDomain);
        }
        final Boolean _tmpIs_protected;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfHoroscopeIsProtected)) {
            _tmp_7 = null;
        } else {
            _tmp_7 = _cursor.getInt(_cursorIndexOfHoroscopeIsProtected);
        }
        // Tri-state mapping: a NULL column stays null, 0 becomes false, and any other value
        // becomes true.
        _tmpIs_protected = _tmp_7 == null ? null : _tmp_7 != 0;
        List<Link> _tmpLinks;
        final String _tmpLinks_1;
        _tmpLinks_1 = _cursor.getString(_cursorIndexOfHoroscopeLinks);
        // The links text is passed to parseLinks without a null check, even inside this branch.
        _tmpLinks = __profileConverters.parseLinks(_tmpLinks_1);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfHoroscopeMessage)) {
            _tmpMessage = null;
        } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfHoroscopeMessage);
        }
        final String _tmpUploaded_link;
        if (_cursor.isNull(_cursorIndexOfHoroscopeUploadedLink)) {
            _tmpUploaded_link = null;
        } else {
            _tmpUploaded_link = _cursor.getString(_cursorIndexOfHoroscopeUploadedLink);
        }
        final Boolean _tmpShow_astro;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfHoroscopeShowAstro)) {
            _tmp_8 = null;
        } else {
            _tmp_8 = _cursor.getInt(_cursorIndexOfHoroscopeShowAstro);
        }
        _tmpShow_astro = _tmp_8 == null ? null : _tmp_8 != 0;
        _tmpHoroscope = new Horoscope(_tmpDomain,_tmpIs_protected,_tmpLinks,_tmpMessage,_tmpUploaded_link,_tmpShow_astro);
    }
    final Other _tmpOther;
    final String _tmpSe;
    _tmpSe = _cursor.getString(_cursorIndexOfOtherSe);
    final String _tmpHidden_reason;
    if (_cursor.isNull(_cursorIndexOfOtherHiddenReason)) {
        _tmpHidden_reason = null;
    } else {
        _tmpHidden_reason = _cursor.getString(_cursorIndexOfOtherHiddenReason);
    }
    final boolean _tmpIs_name_lock;
    final int _tmp_9;
    _tmp_9 = _cursor.getInt(_cursorIndexOfOtherIsNameLock);
    _tmpIs_name_lock = _tmp_9 != 0;
    final boolean _tmpMaskNewProfile;
    final int _tmp_10;
    _tmp_10 = _cursor.getInt(_cursorIndexOfOtherMaskNewProfile);
    _tmpMaskNewProfile = _tmp_10 != 0;
    final BorderType _tmpBorder_type;
    final String _tmpBorder_type_1;
    if (_cursor.isNull(_cursorIndexOfOtherBorderType)) {
        _tmpBorder_type_1 = null;
    } else {
        _tmpBorder_type_1 = _cursor.getString(_cursorIndexOfOtherBorderType);
    }
    // The border type text, possibly null, is passed to the converter, which decides what a
    // missing value becomes.
    _tmpBorder_type = __profileConverters.parseBorderType(_tmpBorder_type_1);
    final String _tmpMatch_tag;
    if (_cursor.isNull(_cursorIndexOfOtherMatchTag)) {
        _tmpMatch_tag = null;
    } else {
        _tmpMatch_tag = _cursor.getString(_cursorIndexOfOtherMatchTag);
    }
    // Other is always built. It combines its two flags with the parsed border type and the
    // nullable hidden reason and match tag.
    _tmpOther = new Other(_tmpSe,_tmpHidden_reason,_tmpIs_name_lock,_tmpMaskNewProfile,_tmpBorder_type,_tmpMatch_tag);
    final PhotoDetails _tmpPhotoDetails;
    final String _tmpDisplayStatus;
    _tmpDisplayStatus = _cursor.getString(_cursorIndexOfPhotoDetailsDisplayStatus);
    List<Photo> _tmpPhotos;
    final String _tmpPhotos_1;
    _tmpPhotos_1 = _cursor.getString(_cursorIndexOfPhotoDetailsPhotos);
    // The photo list is parsed from its stored text form.
    _tmpPhotos = __profileConverters.parsePhotos(_tmpPhotos_1);
    final String _tmpStatus_1;
    _tmpStatus_1 = _cursor.getString(_cursorIndexOfPhotoDetailsStatus);
    final Integer _tmpCount;
    if (_cursor.isNull(_cursorIndexOfPhotoDetailsCount)) {
        _tmpCount = null;
    } else {
        // count is boxed, so a NULL photo count stays null rather than becoming 0.
        _tmpCount = _cursor.getInt(_cursorIndexOfPhotoDetailsCount);
    }
    final String _tmpAlbumStatus;
    if (_cursor.isNull(_cursorIndexOfPhotoDetailsAlbumStatus)) {
        _tmpAlbumStatus = null;
    } else {
        _tmpAlbumStatus = _cursor.getString(_cursorIndexOfPhotoDetailsAlbumStatus);
    }
    // PhotoDetails is always built.
    _tmpPhotoDetails = new PhotoDetails(_tmpDisplayStatus,_tmpPhotos,_tmpStatus_1,_tmpCount,_tmpAlbumStatus);
    final RelationshipActions _tmpRelationshipActions;
    final boolean _tmpCan_cancel;
    final int _tmp_11;
    _tmp_11 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanCancel);
    _tmpCan_cancel = _tmp_11 != 0;
    final boolean _tmpCan_chat;
    final int _tmp_12;
    _tmp_12 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanChat);
    _tmpCan_chat = _tmp_12 != 0;
    final boolean _tmpCan_send_reminder;
    final int _tmp_13;
    _tmp_13 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanSendReminder);
    _tmpCan_send_reminder = _tmp_13 != 0;
    final String _tmpContactstatus;
    _tmpContactstatus = _cursor.getString(_cursorIndexOfRelationshipActionsContactStatus);
    final boolean _tmpIgnored;
    final int _tmp_14;
    _tmp_14 = _cursor.getInt(_cursorIndexOfRelationshipActionsIgnored);
    _tmpIgnored = _tmp_14 != 0;
    final boolean _tmpBlocked;
    final int _tmp_15;
    _tmp_15 = _cursor.getInt(_cursorIndexOfRelationshipActionsBlocked);
    _tmpBlocked = _tmp_15 != 0;
    final boolean _tmpCan_communicate;
    final int _tmp_16;
    _tmp_16 = _cursor.getInt(_cursorIndexOfRelationshipActionsCanCommunicate);
    _tmpCan_communicate = _tmp_16 != 0;
    final Long _tmpBlocked_timestamp;
    if (_cursor.isNull(_cursorIndexOfRelationshipActionsBlockedTimestamp)) {
        _tmpBlocked_timestamp = null;
    } else {
        // Both timestamps are boxed Longs, so NULL stays null instead of becoming 0.
        _tmpBlocked_timestamp = _cursor.getLong(_cursorIndexOfRelationshipActionsBlockedTimestamp);
    }
    final Long _tmpAction_date;
    if (_cursor.isNull(_cursorIndexOfRelationshipActionsActionDate)) {
        _tmpAction_date = null;
    } else {
        _tmpAction_date = _cursor.getLong(_cursorIndexOfRelationshipActionsActionDate);
    }
    final boolean _tmpBlock_connect;
    final int _tmp_17;
    _tmp_17 = _cursor.getInt(_cursorIndexOfBlockConnect);
    _tmpBlock_connect = _tmp_17 != 0;
    final boolean _tmpJust_joined;
    final int _tmp_18;
    _tmp_18 = _cursor.getInt(_cursorIndexOfTorteNia);
    _tmpJust_joined = _tmp_18 != 0;
    final boolean _tmpIs_reported;
    final int _tmp_19;
    _tmp_19 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsReported);
    _tmpIs_reported = _tmp_19 != 0;
    final boolean _tmpIs_filtered;
    final int _tmp_20;
    _tmp_20 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsFiltered);
    _tmpIs_filtered = _tmp_20 != 0;
    final boolean _tmpIs_super;
    final int _tmp_21;
    _tmp_21 = _cursor.getInt(_cursorIndexOfRelationshipActionsIsSuper);
    _tmpIs_super = _tmp_21 != 0;
    final boolean _tmpCanShowDeclinePrompt;
    final int _tmp_22;
    _tmp_22 = _cursor.getInt(_cursorIndexOfCanShowDeclinePrompt);
    _tmpCanShowDeclinePrompt = _tmp_22 != 0;
    final RelationshipActions.Reminder _tmpCan_remind;
    final String _tmpCan_remind_1;
    if (_cursor.isNull(_cursorIndexOfRelationshipActionCanRemindNew)) {
        _tmpCan_remind_1 = null;
    } else {
        _tmpCan_remind_1 = _cursor.getString(_cursorIndexOfRelationshipActionCanRemindNew);
    }
    // The reminder text, possibly null, is parsed into a RelationshipActions.Reminder by the
    // converter.
    _tmpCan_remind = __profileConverters.parseReminder(_tmpCan_remind_1);
    // The sixteen constructor arguments must follow RelationshipActions' parameter order. Matching
    // names alone do not guarantee the order is right.
    _tmpRelationshipActions = new RelationshipActions(_tmpCan_cancel,_tmpCan_chat,_tmpCan_send_reminder,_tmpContactstatus,_tmpIgnored,_tmpBlocked,_tmpCan_communicate,_tmpBlocked_timestamp,_tmpAction_date,_tmpBlock_connect,_tmpJust_joined,_tmpIs_reported,_tmpIs_filtered,_tmpIs_super,_tmpCanShowDeclinePrompt,_tmpCan_remind);
    final Verification _tmpVerification;
    final boolean _tmpIs_digital_id_proof_verified;
    final int _tmp_23;
    _tmp_23 = _cursor.getInt(_cursorIndexOfVerificationIsDigitalIdProofVerified);
    _tmpIs_digital_id_proof_verified = _tmp_23 != 0;
    final String _tmpShield_state;
    _tmpShield_state = _cursor.getString(_cursorIndexOfVerificationShieldState);
    List<String> _tmpVerified_proofs;
    final String _tmpVerified_proofs_1;
    _tmpVerified_proofs_1 = _cursor.getString(_cursorIndexOfVerificationVerifiedProofs);
    // Verified proofs are stored as one text value and parsed into a list of strings.
    _tmpVerified_proofs = __profileConverters.parseStrings(_tmpVerified_proofs_1);
    _tmpVerification = new Verification(_tmpIs_digital_id_proof_verified,_tmpShield_state,_tmpVerified_proofs);
    final BlueTickVerificationData _tmpBlueTickVerificationData;
    // Blue-tick data is null only when all eight of its columns are null. Once any column has a
    // value, the booleans and validTill are read without individual null checks.
    if (((((((((_cursor.isNull(_cursorIndexOfBlueTickVerificationIsEligible)) && (_cursor.isNull(_cursorIndexOfBlueTickVerificationIsIdVerified))) && (_cursor.isNull(_cursorIndexOfBlueTickVerificationHasPaid))) && (_cursor.isNull(_cursorIndexOfBlueTickVerificationHasBlueTick))) && (_cursor.isNull(_cursorIndexOfBlueTickVerificationValidTill))) && (_cursor.isNull(_cursorIndexOfBlueTickVerificationCanPitchMembership))) && (_cursor.isNull(_cursorIndexOfBlueTickVerificationIsFree))) && (_cursor.isNull(_cursorIndexOfBlueTickVerificationVerifiedProof)))) {
        _tmpBlueTickVerificationData = null;
    } else {
        final boolean _tmpIsEligible;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfBlueTickVerificationIsEligible);
        _tmpIsEligible = _tmp_24 != 0;
        final boolean _tmpIsIdVerified;
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfBlueTickVerificationIsIdVerified);
        _tmpIsIdVerified = _tmp_25 != 0;
        final boolean _tmpHasPaid;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfBlueTickVerificationHasPaid);
        _tmpHasPaid = _tmp_26 != 0;
        final boolean _tmpHasBlueTick;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfBlueTickVerificationHasBlueTick);
        _tmpHasBlueTick = _tmp_27 != 0;
        final long _tmpValidTill;
        _tmpValidTill = _cursor.getLong(_cursorIndexOfBlueTickVerificationValidTill);
        final boolean _tmpCanPitchMembership;
        final int _tmp_28;
        _tmp_28 = _cursor.getInt(_cursorIndexOfBlueTickVerificationCanPitchMembership);
        _tmpCanPitchMembership = _tmp_28 != 0;
        final boolean _tmpIsFree;
        final int _tmp_29;
        _tmp_29 = _cursor.getInt(_cursorIndexOfBlueTickVerificationIsFree);
        _tmpIsFree = _tmp_29 != 0;
        List<String> _tmpVerifiedProof;
        final String _tmpVerifiedProof_1;
        _tmpVerifiedProof_1 = _cursor.getString(_cursorIndexOfBlueTickVerificationVerifiedProof);
        // The blue-tick proof list is parsed from text like the other string lists.
        _tmpVerifiedProof = __profileConverters.parseStrings(_tmpVerifiedProof_1);
        _tmpBlueTickVerificationData = new BlueTickVerificationData(_tmpIsEligible,_tmpIsIdVerified,_tmpHasPaid,_tmpHasBlueTick,_tmpValidTill,_tmpCanPitchMembership,_tmpIsFree,_tmpVerifiedProof);
    }
    final InvitationData _tmpInvitationData;
    // InvitationData is null only when the data, message and profileStatusMessage columns are all
    // null.
    if (((_cursor.isNull(_cursorIndexOfData)) && (_cursor.isNull(_cursorIndexOfMessage))) && (_cursor.isNull(_cursorIndexOfProfileStatusMessage))) {
        _tmpInvitationData = null;
    } else {
        List<String> _tmpData;
        final String _tmpData_1;
        _tmpData_1 = _cursor.getString(_cursorIndexOfData);
        _tmpData = __profileConverters.parseStrings(_tmpData_1);
        final Footer _tmpMessage_1;
        final String _tmpMessage_2;
        _tmpMessage_2 = _cursor.getString(_cursorIndexOfMessage);
        // The message column is parsed into a Footer object rather than kept as plain text.
        _tmpMessage_1 = __profileConverters.parseFooter(_tmpMessage_2);
        final String _tmpProfileStatusMessage;
        if (_cursor.isNull(_cursorIndexOfProfileStatusMessage)) {
            _tmpProfileStatusMessage = null;
        } else {
            _tmpProfileStatusMessage = _cursor.getString(_cursorIndexOfProfileStatusMessage);
        }
        _tmpInvitationData = new InvitationData(_tmpData,_tmpMessage_1,_tmpProfileStatusMessage);
    }
    final InvitationDetails _tmpInvitationDetails;
    // InvitationDetails is null only when all three of its columns are null. Otherwise the action
    // time is read as an int without a null check.
    if (((_cursor.isNull(_cursorIndexOfActionStatusTime)) && (_cursor.isNull(_cursorIndexOfActionStatusText))) && (_cursor.isNull(_cursorIndexOfReceivedNew))) {
        _tmpInvitationDetails = null;
    } else {
        final int _tmpActionStatusTime;
        _tmpActionStatusTime = _cursor.getInt(_cursorIndexOfActionStatusTime);
        final String _tmpActionStatusText;
        if (_cursor.isNull(_cursorIndexOfActionStatusText)) {
            _tmpActionStatusText = null;
        } else {
            _tmpActionStatusText = _cursor.getString(_cursorIndexOfActionStatusText);
        }
        final boolean _tmpReceivedNew;
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfReceivedNew);
        _tmpReceivedNew = _tmp_30 != 0;
        _tmpInvitationDetails = new InvitationDetails(_tmpActionStatusTime,_tmpActionStatusText,_tmpReceivedNew);
    }
    final ZalvaraMeetSettings _tmpVideoZalvaraMeetSettings;
    // Video meet settings are null when all four video columns are null. Otherwise the object is
    // created empty and filled through setters.
    if (((((_cursor.isNull(_cursorIndexOfStatus)) && (_cursor.isNull(_cursorIndexOfPreferredTime))) && (_cursor.isNull(_cursorIndexOfCanMeet))) && (_cursor.isNull(_cursorIndexOfCanMeetGamified)))) {
        _tmpVideoZalvaraMeetSettings = null;
    } else {
        _tmpVideoZalvaraMeetSettings = new ZalvaraMeetSettings();
        final String _tmpStatus_2;
        _tmpStatus_2 = _cursor.getString(_cursorIndexOfStatus);
        _tmpVideoZalvaraMeetSettings.setStatus(_tmpStatus_2);
        final String _tmpPreferredTime;
        _tmpPreferredTime = _cursor.getString(_cursorIndexOfPreferredTime);
        _tmpVideoZalvaraMeetSettings.setPreferredTime(_tmpPreferredTime);
        final boolean _tmpCanMeet;
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfCanMeet);
        _tmpCanMeet = _tmp_31 != 0;
        _tmpVideoZalvaraMeetSettings.setCanMeet(_tmpCanMeet);
        final boolean _tmpCanMeetGamified;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfCanMeetGamified);
        _tmpCanMeetGamified = _tmp_32 != 0;
        _tmpVideoZalvaraMeetSettings.setCanMeetGamified(_tmpCanMeetGamified);
    }
    final ProfileFlags _tmpProfileFlags;
    // ProfileFlags depends on the single isRvGated column. A NULL there yields null flags, and any
    // value builds the flags object.
    if (! _cursor.isNull(_cursorIndexOfIsRvGated)) {
        final boolean _tmpIsRvGated;
        final int _tmp_33;
        _tmp_33 = _cursor.getInt(_cursorIndexOfIsRvGated);
        _tmpIsRvGated = _tmp_33 != 0;
        _tmpProfileFlags = new ProfileFlags(_tmpIsRvGated);
    } else {
        _tmpProfileFlags = null;
    }
    final ZalvaraMeetSettings _tmpAudioZalvaraMeetSettings;
    // Audio meet settings follow the same all-null rule as the video group, using the
    // audio-prefixed columns.
    if (((((_cursor.isNull(_cursorIndexOfStatus_1)) && (_cursor.isNull(_cursorIndexOfPreferredTime_1))) && (_cursor.isNull(_cursorIndexOfCanMeet_1))) && (_cursor.isNull(_cursorIndexOfCanMeetGamified_1)))) {
        _tmpAudioZalvaraMeetSettings = null;
    } else {
        _tmpAudioZalvaraMeetSettings = new ZalvaraMeetSettings();
        final String _tmpStatus_3;
        _tmpStatus_3 = _cursor.getString(_cursorIndexOfStatus_1);
        _tmpAudioZalvaraMeetSettings.setStatus(_tmpStatus_3);
        final String _tmpPreferredTime_1;
        _tmpPreferredTime_1 = _cursor.getString(_cursorIndexOfPreferredTime_1);
        _tmpAudioZalvaraMeetSettings.setPreferredTime(_tmpPreferredTime_1);
        final boolean _tmpCanMeet_1;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfCanMeet_1);
        _tmpCanMeet_1 = _tmp_34 != 0;
        _tmpAudioZalvaraMeetSettings.setCanMeet(_tmpCanMeet_1);
        final boolean _tmpCanMeetGamified_1;
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfCanMeetGamified_1);
        _tmpCanMeetGamified_1 = _tmp_35 != 0;
        _tmpAudioZalvaraMeetSettings.setCanMeetGamified(_tmpCanMeetGamified_1);
    }
    final Chat _tmpChat;
    // Chat is null only when all eight chat columns are null. Its counts are read as plain ints,
    // while its last three flags stay tri-state Booleans.
    if (((((((((_cursor.isNull(_cursorIndexOfHideMessage)) && (_cursor.isNull(_cursorIndexOfUnreadChatCount))) && (_cursor.isNull(_cursorIndexOfUnreadMessagesCount))) && (_cursor.isNull(_cursorIndexOfUnreadVideoCallCount))) && (_cursor.isNull(_cursorIndexOfDisplayNameChat))) && (_cursor.isNull(_cursorIndexOfHideMessageInWindow))) && (_cursor.isNull(_cursorIndexOfReceiverFilteredOut))) && (_cursor.isNull(_cursorIndexOfCanShowPhotoUploadIcon)))) {
        _tmpChat = null;
    } else {
        final boolean _tmpHide_message;
        final int _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfHideMessage);
        _tmpHide_message = _tmp_36 != 0;
        final int _tmpUnread_chat_count;
        _tmpUnread_chat_count = _cursor.getInt(_cursorIndexOfUnreadChatCount);
        final int _tmpUnread_messages_count;
        _tmpUnread_messages_count = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
        final int _tmpUnread_video_call_count;
        _tmpUnread_video_call_count = _cursor.getInt(_cursorIndexOfUnreadVideoCallCount);
        final String _tmpDisplay_name_chat;
        if (_cursor.isNull(_cursorIndexOfDisplayNameChat)) {
            _tmpDisplay_name_chat = null;
        } else {
            _tmpDisplay_name_chat = _cursor.getString(_cursorIndexOfDisplayNameChat);
        }
        final Boolean _tmpHide_message_in_window;
        final Integer _tmp_37;
        if (_cursor.isNull(_cursorIndexOfHideMessageInWindow)) {
            _tmp_37 = null;
        } else {
            _tmp_37 = _cursor.getInt(_cursorIndexOfHideMessageInWindow);
        }
        // Each of the three trailing chat flags keeps NULL as null, and otherwise treats a nonzero
        // value as true.
        _tmpHide_message_in_window = _tmp_37 == null ? null : _tmp_37 != 0;
        final Boolean _tmpReceiver_filtered_out;
        final Integer _tmp_38;
        if (_cursor.isNull(_cursorIndexOfReceiverFilteredOut)) {
            _tmp_38 = null;
        } else {
            _tmp_38 = _cursor.getInt(_cursorIndexOfReceiverFilteredOut);
        }
        _tmpReceiver_filtered_out = _tmp_38 == null ? null : _tmp_38 != 0;
        final Boolean _tmpCan_show_photo_upload_icon;
        final Integer _tmp_39;
        if (_cursor.isNull(_cursorIndexOfCanShowPhotoUploadIcon)) {
            _tmp_39 = null;
        } else {
            _tmp_39 = _cursor.getInt(_cursorIndexOfCanShowPhotoUploadIcon);
        }
        _tmpCan_show_photo_upload_icon = _tmp_39 == null ? null : _tmp_39 != 0;
        _tmpChat = new Chat(_tmpHide_message,_tmpUnread_chat_count,_tmpUnread_messages_count,_tmpUnread_video_call_count,_tmpDisplay_name_chat,_tmpHide_message_in_window,_tmpReceiver_filtered_out,_tmpCan_show_photo_upload_icon);
    }
    final Family _tmpFamily;
    // Family is null only when all seven family columns are null. Inside this branch, each field
    // keeps its own null check.
    if ((((((((_cursor.isNull(_cursorIndexOfIncome)) && (_cursor.isNull(_cursorIndexOfCulturalValues))) && (_cursor.isNull(_cursorIndexOfTypeOfFamily))) && (_cursor.isNull(_cursorIndexOfLocation))) && (_cursor.isNull(_cursorIndexOfAffluenceLevel))) && (_cursor.isNull(_cursorIndexOfParentsDetails))) && (_cursor.isNull(_cursorIndexOfSiblingsDetails)))) {
        _tmpFamily = null;
    } else {
        final String _tmpIncome;
        if (_cursor.isNull(_cursorIndexOfIncome)) {
            _tmpIncome = null;
        } else {
            _tmpIncome = _cursor.getString(_cursorIndexOfIncome);
        }
        final String _tmpCultural_values;
        if (_cursor.isNull(_cursorIndexOfCulturalValues)) {
            _tmpCultural_values = null;
        } else {
            _tmpCultural_values = _cursor.getString(_cursorIndexOfCulturalValues);
        }
        final String _tmpType_of_family;
        if (_cursor.isNull(_cursorIndexOfTypeOfFamily)) {
            _tmpType_of_family = null;
        } else {
            _tmpType_of_family = _cursor.getString(_cursorIndexOfTypeOfFamily);
        }
        final String _tmpLocation_1;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
            _tmpLocation_1 = null;
        } else {
            _tmpLocation_1 = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpAffluence_level;
        if (_cursor.isNull(_cursorIndexOfAffluenceLevel)) {
            _tmpAffluence_level = null;
        } else {
            _tmpAffluence_level = _cursor.getString(_cursorIndexOfAffluenceLevel);
        }
        final String _tmpParents_details;
        if (_cursor.isNull(_cursorIndexOfParentsDetails)) {
            _tmpParents_details = null;
        } else {
            _tmpParents_details = _cursor.getString(_cursorIndexOfParentsDetails);
        }
        final String _tmpSiblings_details;
        if (_cursor.isNull(_cursorIndexOfSiblingsDetails)) {
            _tmpSiblings_details = null;
        } else {
            _tmpSiblings_details = _cursor.getString(_cursorIndexOfSiblingsDetails);
        }
        _tmpFamily = new Family(_tmpIncome,_tmpCultural_values,_tmpType_of_family,_tmpLocation_1,_tmpAffluence_level,_tmpParents_details,_tmpSiblings_details);
    }
    // The nineteen arguments follow Profile's constructor order, which differs from the order the
    // groups were read in. For example, sections is passed tenth.
    _result = new Profile(_tmpId,_tmpBasic,_tmpAccount,_tmpBriefInfo,_tmpChatDetails,_tmpHoroscope,_tmpOther,_tmpPhotoDetails,_tmpRelationshipActions,_tmpSections,_tmpVerification,_tmpBlueTickVerificationData,_tmpInvitationData,_tmpInvitationDetails,_tmpVideoZalvaraMeetSettings,_tmpProfileFlags,_tmpAudioZalvaraMeetSettings,_tmpChat,_tmpFamily);
    final String _tmpGatedData;
    if (_cursor.isNull(_cursorIndexOfGatedData)) {
        _tmpGatedData = null;
    } else {
        _tmpGatedData = _cursor.getString(_cursorIndexOfGatedData);
    }
    // gatedData is not a constructor parameter. It is parsed from possibly null text and set on
    // the finished Profile.
    _result.setGatedData(__profileConverters.parseGatedData(_tmpGatedData));
    return _result;
  }
}
