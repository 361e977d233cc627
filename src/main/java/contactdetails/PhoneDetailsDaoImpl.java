/*
 * Stores and reads per-profile phone contact details with Room. Writes go to the phone_details
 * table: updatePhoneDetails inserts or replaces whole rows, updateSmsDetails rewrites only one
 * profile's sent-SMS JSON, and reset deletes every row, each in its own transaction.
 * loadContactDetails reads from ComposedPhoneDetails instead and returns LiveData that reruns the
 * query when Room reports that name as changed. The sent-SMS and photo lists are kept as JSON text
 * and converted through one shared ProfileConverters instance.
 */
package contactdetails;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.profile.db.ProfileConverters;

import com.zalvara.android.feature.profile.detail.data.PhoneDetails;
import com.zalvara.android.feature.profile.detail.data.Photo;
import com.zalvara.android.feature.profile.detail.data.SmsDetails;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class PhoneDetailsDaoImpl extends ContactDetailsRepository {
  private final RoomDatabase database;

  /**
   * Binds a PhoneDetails to the 13 placeholders of its INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<PhoneDetails> insertionAdapter;

  private final ProfileConverters converters = new ProfileConverters();

  /**
   * Compiled once and reused; each acquire must be paired with a release, which reset does in a
   * finally block.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  private final SharedSQLiteStatement updateSmsSentStatement;

  public PhoneDetailsDaoImpl(@NonNull RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<PhoneDetails>(__db) {
      @Override
      protected void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull PhoneDetails value) {
        // profileId and phone are bound with no null branch, unlike the optional text fields after
        // them, so they must not be null.
        statement.bindString(1, value.getProfileId());
        statement.bindString(2, value.getPhone());
        if (value.getEmailId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEmailId());
        }
        if (value.getConvenientTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getConvenientTime());
        }
        // The four convenient-time numbers are bound as longs with no null branch.
        statement.bindLong(5, value.getFromConvenientHours());
        statement.bindLong(6, value.getFromConvenientMinutes());
        statement.bindLong(7, value.getToConvenientHours());
        statement.bindLong(8, value.getToConvenientMinutes());
        if (value.getLastUpdatedDate() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getLastUpdatedDate());
        }
        if (value.getContactUnavailableText() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getContactUnavailableText());
        }
        // The boolean dnd is stored as 1 or 0; loadContactDetails turns any nonzero value back
        // into true.
        final int _tmp = value.getDnd() ? 1 : 0;
        statement.bindLong(11, _tmp);
        if (value.getContactSettingStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getContactSettingStatus());
        }
        // The sent-SMS list is stored as the JSON text the converter returns.
        statement.bindString(13, converters.smsDetailsToJson(value.getLastSmsSent()));
      }

      @NonNull
      @Override
      protected String createQuery() {
        // Placeholder order follows the column list, so index 1 is profileId and index 13 is
        // lastSmsSent, matching bind above. When a row conflicts with an existing one, SQLite
        // replaces it instead of failing.
        return "INSERT OR REPLACE INTO `phone_details` (`profileId`,`phone`,`emailId`,`convenientTime`,`fromConvenientHours`,`fromConvenientMinutes`,`toConvenientHours`,`toConvenientMinutes`,`lastUpdatedDate`,`contactUnavailableText`,`dnd`,`contactSettingStatus`,`lastSmsSent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "Delete from phone_details";
        return _query;
      }
    };
    this.updateSmsSentStatement = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        // Placeholder 1 takes the new JSON and placeholder 2 the profileId, as updateSmsDetails
        // binds them.
        final String _query = "update phone_details set lastSmsSent = ? where profileId = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are declared for this DAO, so the list is empty.
    return Collections.emptyList();
  }

  @Override
  public void reset() {
    // Fails fast if this blocking call is made inside a suspending Room transaction.
    database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the delete back; the outer finally still releases the shared statement.
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<ComposedPhoneDetails> loadContactDetails(String profileId) {
    // Reads the composed source, not phone_details, so its extra account, basic and photo columns
    // come along.
    final String _sql = "select * from ComposedPhoneDetails where profileId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileId);
    // Observing "ComposedPhoneDetails" makes the query rerun whenever Room invalidates that name;
    // the false flag runs the query outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"ComposedPhoneDetails"}, false, new Callable<ComposedPhoneDetails>() {
      @Override
      public ComposedPhoneDetails call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Each column index is looked up by name and throws if the column is missing.
          final int _cursorIndexOfProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
          final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmailId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "emailId");
          final int _cursorIndexOfConvenientTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "convenientTime");
          final int _cursorIndexOfLastUpdatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedDate");
          final int _cursorIndexOfContactUnavailableText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contactUnavailableText");
          final int _cursorIndexOfDnd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dnd");
          final int _cursorIndexOfLastSmsSent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastSmsSent");
          final int _cursorIndexOfAccountpostedBy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountpostedBy");
          final int _cursorIndexOfOtherse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "otherse");
          final int _cursorIndexOfBasicgender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "basicgender");
          final int _cursorIndexOfRelationshipActionsContactstatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipActions_contactstatus");
          final int _cursorIndexOfBasicdisplayName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "basicdisplayName");
          final int _cursorIndexOfPhotoDetailsphotos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "photoDetailsphotos");
          final int _cursorIndexOfAccountmembershipTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accountmembershipTag");
          final ComposedPhoneDetails _result;
          // Only the first row is read; when no row matches the profileId, the LiveData emits
          // null.
          if (_cursor.moveToFirst()) {
            final String _tmpProfileId;
            _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpEmailId;
            if (_cursor.isNull(_cursorIndexOfEmailId)) {
              _tmpEmailId = null;
            } else {
              _tmpEmailId = _cursor.getString(_cursorIndexOfEmailId);
            }
            final String _tmpConvenientTime;
            if (_cursor.isNull(_cursorIndexOfConvenientTime)) {
              _tmpConvenientTime = null;
            } else {
              _tmpConvenientTime = _cursor.getString(_cursorIndexOfConvenientTime);
            }
            // lastUpdatedDate is read as a String; the insert writes it as a long, and SQLite
            // returns a stored integer as its decimal text.
            final String _tmpLastUpdatedDate;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedDate)) {
              _tmpLastUpdatedDate = null;
            } else {
              _tmpLastUpdatedDate = _cursor.getString(_cursorIndexOfLastUpdatedDate);
            }
            final String _tmpContactUnavailableText;
            if (_cursor.isNull(_cursorIndexOfContactUnavailableText)) {
              _tmpContactUnavailableText = null;
            } else {
              _tmpContactUnavailableText = _cursor.getString(_cursorIndexOfContactUnavailableText);
            }
            final boolean _tmpDnd;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDnd);
            _tmpDnd = _tmp != 0;
            final List<SmsDetails> _tmpLastSmsSent;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLastSmsSent);
            // The JSON text is turned back into SmsDetails objects; the photo column below is
            // parsed the same way into Photo objects.
            _tmpLastSmsSent = converters.parseSmsDetails(_tmp_1);
            final String _tmpAccountPostedBy;
            _tmpAccountPostedBy = _cursor.getString(_cursorIndexOfAccountpostedBy);
            final String _tmpOtherSE;
            _tmpOtherSE = _cursor.getString(_cursorIndexOfOtherse);
            final String _tmpBasicgender;
            _tmpBasicgender = _cursor.getString(_cursorIndexOfBasicgender);
            final String _tmpRelationshipActionsContactstatus;
            _tmpRelationshipActionsContactstatus = _cursor.getString(_cursorIndexOfRelationshipActionsContactstatus);
            final String _tmpBasicdisplayName;
            _tmpBasicdisplayName = _cursor.getString(_cursorIndexOfBasicdisplayName);
            final List<Photo> _tmpPhotoDetailsPhotos;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfPhotoDetailsphotos);
            _tmpPhotoDetailsPhotos = converters.parsePhotos(_tmp_2);
            final String _tmpAccountMembershipTag;
            _tmpAccountMembershipTag = _cursor.getString(_cursorIndexOfAccountmembershipTag);
            // Arguments are positional and follow a different order from the column reads, so any
            // change to the constructor must be matched here.
            _result = new ComposedPhoneDetails(_tmpProfileId,_tmpAccountPostedBy,_tmpBasicdisplayName,_tmpPhotoDetailsPhotos,_tmpConvenientTime,_tmpLastSmsSent,_tmpLastUpdatedDate,_tmpPhone,_tmpDnd,_tmpAccountMembershipTag,_tmpEmailId,_tmpContactUnavailableText,_tmpRelationshipActionsContactstatus,_tmpBasicgender,_tmpOtherSE);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released when the callable is garbage collected, not after each run, because
      // the LiveData reruns it on every invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updatePhoneDetails(List<PhoneDetails> phoneDetails) {
    database.assertNotSuspendingTransaction();
    // All rows go in one transaction: a failing row rolls back the whole list, and an empty list
    // writes nothing.
    database.beginTransaction();
    try {
      insertionAdapter.insert(phoneDetails);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateSmsDetails(String profileId, List<SmsDetails> smsDetails) {
    database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = updateSmsSentStatement.acquire();
    int _argIndex = 1;
    // The whole SMS list is replaced by its JSON; a profileId with no row updates nothing and
    // raises no error.
    _stmt.bindString(_argIndex, converters.smsDetailsToJson(smsDetails));
    _argIndex = 2;
    _stmt.bindString(_argIndex, profileId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateSmsSentStatement.release(_stmt);
    }
  }
}
