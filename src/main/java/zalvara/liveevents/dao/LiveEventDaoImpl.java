/*
 * Stores and reads live events and event-type counts in a Room database, across two tables. Writes
 * go through insertion adapters that flatten each event holder, its details and its timing info
 * into one row, and through shared delete statements that are acquired, run in a transaction and
 * released. Reads take the columns back by name and rebuild timing info, then details, then the
 * holder. The same two converter instances serve both directions, so stored text must stay
 * readable by them. Suspend methods run through CoroutinesRoom, Flow methods re-query when their
 * table changes, and the two replace methods wrap superclass logic in one database transaction.
 */
package zalvara.liveevents.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fenterio.event.FenteRioCallTypeConverter;
import fenterio.event.FenteRioEventDataHolder;
import fenterio.event.FenteRioEventDetails;
import fenterio.event.FenteRioEventTimingInfo;

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.dao.model.FenteRioEventTypeDaoModel;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room DAO over the zalvara_live_events and zalvara_live_event_types tables. Suspend methods take a
 * Continuation and return through CoroutinesRoom; observe methods return Flows tied to table
 * invalidation.
 */
public final class LiveEventDaoImpl extends FenteRioEventListingDao2 {
   /**
    * Every statement, transaction and Flow in this class runs against this one database; the
    * adapters and shared statements are bound to it in the constructor.
    */
   private final RoomDatabase database;
   /**
    * Writes event holders as single rows of zalvara_live_events, with the holder, its details and
    * its timing info spread over 32 columns.
    */
   private final EntityInsertionAdapter<FenteRioEventDataHolder> eventInsertionAdapter;
   /**
    * Writes type rows of zalvara_live_event_types, two columns each.
    */
   private final EntityInsertionAdapter<FenteRioEventTypeDaoModel> eventTypeInsertionAdapter;
   /**
    * Turns the images list into one text value on write and parses it back on read; a change to
    * its format must still read rows that are already stored.
    */
   private final StringListConverter listConverter = new StringListConverter();
   /**
    * Maps the call type to a stored string and back; write and read use this same instance, so the
    * two mappings must stay inverse.
    */
   private final FenteRioCallTypeConverter callTypeConverter = new FenteRioCallTypeConverter();
   /**
    * Each shared statement is handed out by acquire and must be given back by release in a finally
    * block, as every delete method below does, so the next caller can reuse it.
    */
   private final SharedSQLiteStatement deleteAllEventsStatement;
   private final SharedSQLiteStatement deleteEventsByTypeStatement;
   private final SharedSQLiteStatement deleteEventByIdStatement;
   private final SharedSQLiteStatement deleteAllEventTypesStatement;

   /**
    * Only sets up the SQL and binding code for the adapters and delete statements; no statement
    * runs here.
    */
   public LiveEventDaoImpl(@NonNull final RoomDatabase __db) {
      this.database = __db;
      this.eventInsertionAdapter = new EntityInsertionAdapter<FenteRioEventDataHolder>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // The column list fixes the bind indexes used in bind(): index 1 is id, index 32 is
            // cancellationExpireTime. nullif(?, 0) writes an id of 0 as NULL and any other id as
            // given. With OR REPLACE, a new row that conflicts with a unique constraint removes
            // the old row first, so writing the same event again overwrites it instead of failing.
            return "INSERT OR REPLACE INTO `zalvara_live_events` (`id`,`event_type`,`eventId`,`name`,`description`,`status`,`invitationStatus`,`gender`,`moderatorSessionLink`,`feedbackUrl`,`isRegClose`,`isRegFull`,`isFreeTicket`,`isMonetization`,`images`,`interestedCount`,`interestedDisplayCount`,`matchesCount`,`callType`,`joiningDeeplink`,`passStatus`,`datetime`,`endTimeTimestamp`,`dateTimeInfo`,`endTime`,`currentDateTime`,`intervalDuration`,`invitationExpireTime`,`moderatorEndTime`,`startDate`,`startTime`,`cancellationExpireTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Binds all 32 placeholders in the exact order of the column list above; adding or moving
         // a column means shifting every later index here and in the read paths.
         @Override
         protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FenteRioEventDataHolder entity) {
            // The value bound to the id column comes from the holder's getId(). The details'
            // getEventId() goes to the separate eventId column at index 3. The read paths map id
            // back into the holder's first constructor argument.
            statement.bindLong(1, entity.getId());
            statement.bindString(2, entity.getEventType());
            FenteRioEventDetails details = entity.getEventDetails();
            statement.bindLong(3, details.getEventId());
            statement.bindString(4, details.getName());
            statement.bindString(5, details.getDescription());
            statement.bindString(6, details.getStatus());
            statement.bindString(7, details.getInvitationStatus());
            statement.bindString(8, details.getGender());
            statement.bindString(9, details.getModeratorSessionLink());
            statement.bindString(10, details.getFeedbackUrl());
            // Booleans are stored as 1 for true and 0 for false; the read paths turn any nonzero
            // value back into true.
            statement.bindLong(11, (long)(details.isRegClose() ? 1 : 0));
            statement.bindLong(12, (long)(details.isRegFull() ? 1 : 0));
            statement.bindLong(13, (long)(details.isFreeTicket() ? 1 : 0));
            statement.bindLong(14, (long)(details.isMonetization() ? 1 : 0));
            // The whole image list becomes one text column; an empty list still yields one value
            // here, whatever text the converter produces for it.
            statement.bindString(15, LiveEventDaoImpl.this.listConverter.toJsonString(details.getImages()));
            statement.bindLong(16, details.getInterestedCount());
            statement.bindLong(17, details.getInterestedDisplayCount());
            statement.bindLong(18, details.getMatchesCount());
            // The call type is written as the converter's string form, and callTypeFromString
            // reverses it on read.
            statement.bindString(19, LiveEventDaoImpl.this.callTypeConverter.callTypeToString(details.getCallType()));
            statement.bindString(20, details.getJoiningDeeplink());
            // passStatus is the only value with a null branch: a null becomes SQL NULL, and the
            // read paths turn that NULL back into null.
            if (details.getPassStatus() == null) {
               statement.bindNull(21);
            } else {
               statement.bindString(21, details.getPassStatus());
            }

            // The timing info fills columns 22 to 32, after all the details fields; it is read
            // from the details, not from the holder.
            FenteRioEventTimingInfo timingInfo = details.getFenteRioEventTimingInfo();
            statement.bindLong(22, timingInfo.getDatetime());
            statement.bindLong(23, timingInfo.getEndTimeTimestamp());
            statement.bindString(24, timingInfo.getDateTimeInfo());
            statement.bindString(25, timingInfo.getEndTime());
            statement.bindLong(26, timingInfo.getCurrentDateTime());
            statement.bindString(27, timingInfo.getIntervalDuration());
            statement.bindLong(28, timingInfo.getInvitationExpireTime());
            statement.bindLong(29, timingInfo.getModeratorEndTime());
            statement.bindString(30, timingInfo.getStartDate());
            statement.bindString(31, timingInfo.getStartTime());
            statement.bindLong(32, timingInfo.getCancellationExpireTime());
         }
      };
      this.eventTypeInsertionAdapter = new EntityInsertionAdapter<FenteRioEventTypeDaoModel>(__db) {
         @Override
         @NonNull
         protected String createQuery() {
            // One row per type with its count; a write that conflicts with a unique constraint
            // replaces the older row.
            return "INSERT OR REPLACE INTO `zalvara_live_event_types` (`eventType`,`count`) VALUES (?,?)";
         }

         @Override
         protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull FenteRioEventTypeDaoModel entity) {
            statement.bindString(1, entity.getEventType());
            statement.bindLong(2, entity.getCount());
         }
      };
      this.deleteAllEventsStatement = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Clears every event row; the type table is left as is.
            return "DELETE FROM zalvara_live_events";
         }
      };
      this.deleteEventsByTypeStatement = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // The bound type is a LIKE pattern: % and _ act as wildcards, and SQLite's LIKE
            // ignores case for ASCII letters by default, so "live" also deletes rows typed "LIVE".
            return "DELETE FROM zalvara_live_events WHERE event_type LIKE ?";
         }
      };
      this.deleteEventByIdStatement = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // Matches the eventId column, not the id column that the insert writes from getId().
            return "DELETE FROM zalvara_live_events WHERE eventId=?";
         }
      };
      this.deleteAllEventTypesStatement = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "DELETE FROM zalvara_live_event_types";
         }
      };
   }

   /**
    * Returns an empty list; both converters are created directly as fields above, so none has to
    * be supplied from outside.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * The true flag runs the callable as a write transaction through Room's coroutine support. If
    * insert throws partway through the list, setTransactionSuccessful is skipped and
    * endTransaction rolls back, so either all of the events are stored or none are. An empty list
    * commits without changing any row.
    */
   @Override
   public Object insertEvents(final List<FenteRioEventDataHolder> events, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            LiveEventDaoImpl.this.database.beginTransaction();

            try {
               LiveEventDaoImpl.this.eventInsertionAdapter.insert(events);
               LiveEventDaoImpl.this.database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               LiveEventDaoImpl.this.database.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * The single-event form of insertEvents, with the same transaction and rollback rule and the
    * same replace-on-conflict behaviour.
    */
   @Override
   public Object insertEvent(final FenteRioEventDataHolder event, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            LiveEventDaoImpl.this.database.beginTransaction();

            try {
               LiveEventDaoImpl.this.eventInsertionAdapter.insert(event);
               LiveEventDaoImpl.this.database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               LiveEventDaoImpl.this.database.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Emits the event whose eventId column equals the argument, or null while no such row exists;
    * the id column is not searched.
    */
   @Override
   public Flow<FenteRioEventDataHolder> observeEventById(int eventId) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from zalvara_live_events WHERE eventId = ?", 1);
      _statement.bindLong(1, eventId);
      // The Flow re-runs this query whenever zalvara_live_events is invalidated by a write, and
      // emits each new result. The same statement, bound once above, is reused for every run. For
      // that reason it is not released after each query.
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"zalvara_live_events"}, new Callable<FenteRioEventDataHolder>() {
         @Override
         @Nullable
         public FenteRioEventDataHolder call() throws Exception {
            // Each run reads through the same bound statement and opens a new cursor, which is
            // closed in the finally below.
            Cursor _cursor = DBUtil.query(LiveEventDaoImpl.this.database, _statement, false, null);

            FenteRioEventDataHolder _holder;
            try {
               // Columns are found by name once per run; getColumnIndexOrThrow throws when a
               // column is missing, so renaming a column in the table breaks this read.
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
               int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfInvitationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationStatus");
               int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
               int _cursorIndexOfModeratorSessionLink = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorSessionLink");
               int _cursorIndexOfFeedbackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackUrl");
               int _cursorIndexOfIsRegClose = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegClose");
               int _cursorIndexOfIsRegFull = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegFull");
               int _cursorIndexOfIsFreeTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeTicket");
               int _cursorIndexOfIsMonetization = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonetization");
               int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
               int _cursorIndexOfInterestedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedCount");
               int _cursorIndexOfInterestedDisplayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedDisplayCount");
               int _cursorIndexOfMatchesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "matchesCount");
               int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
               int _cursorIndexOfJoiningDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "joiningDeeplink");
               int _cursorIndexOfPassStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "passStatus");
               int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
               int _cursorIndexOfEndTimeTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeTimestamp");
               int _cursorIndexOfDateTimeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeInfo");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
               int _cursorIndexOfIntervalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDuration");
               int _cursorIndexOfInvitationExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationExpireTime");
               int _cursorIndexOfModeratorEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorEndTime");
               int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfCancellationExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationExpireTime");
               FenteRioEventDataHolder _result;
               // Only the first row is used: if several rows share this eventId, the rest are
               // ignored, and an empty cursor leads to a null emission.
               if (_cursor.moveToFirst()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                  int _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
                  String _tmpName = _cursor.getString(_cursorIndexOfName);
                  String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  String _tmpInvitationStatus = _cursor.getString(_cursorIndexOfInvitationStatus);
                  String _tmpGender = _cursor.getString(_cursorIndexOfGender);
                  String _tmpModeratorSessionLink = _cursor.getString(_cursorIndexOfModeratorSessionLink);
                  String _tmpFeedbackUrl = _cursor.getString(_cursorIndexOfFeedbackUrl);
                  // Any nonzero stored value is true, matching the 1 or 0 written by bind().
                  boolean _tmpIsRegClose = _cursor.getInt(_cursorIndexOfIsRegClose) != 0;
                  boolean _tmpIsRegFull = _cursor.getInt(_cursorIndexOfIsRegFull) != 0;
                  boolean _tmpIsFreeTicket = _cursor.getInt(_cursorIndexOfIsFreeTicket) != 0;
                  boolean _tmpIsMonetization = _cursor.getInt(_cursorIndexOfIsMonetization) != 0;
                  String _tmp = _cursor.getString(_cursorIndexOfImages);
                  // Rebuilds the image list from the text that toJsonString wrote.
                  List _tmpImages = LiveEventDaoImpl.this.listConverter.parseStringList(_tmp);
                  int _tmpInterestedCount = _cursor.getInt(_cursorIndexOfInterestedCount);
                  int _tmpInterestedDisplayCount = _cursor.getInt(_cursorIndexOfInterestedDisplayCount);
                  int _tmpMatchesCount = _cursor.getInt(_cursorIndexOfMatchesCount);
                  String _tmp_1 = _cursor.getString(_cursorIndexOfCallType);
                  // Turns the stored string back into a call type with the same converter that
                  // wrote it.
                  FenteRioCallType _tmpCallType = LiveEventDaoImpl.this.callTypeConverter.callTypeFromString(_tmp_1);
                  String _tmpJoiningDeeplink = _cursor.getString(_cursorIndexOfJoiningDeeplink);
                  String _tmpPassStatus;
                  // Checked with isNull so a NULL column gives a null pass status, mirroring the
                  // bindNull on write.
                  if (_cursor.isNull(_cursorIndexOfPassStatus)) {
                     _tmpPassStatus = null;
                  } else {
                     _tmpPassStatus = _cursor.getString(_cursorIndexOfPassStatus);
                  }

                  long _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
                  long _tmpEndTimeTimestamp = _cursor.getLong(_cursorIndexOfEndTimeTimestamp);
                  String _tmpDateTimeInfo = _cursor.getString(_cursorIndexOfDateTimeInfo);
                  String _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                  long _tmpCurrentDateTime = _cursor.getLong(_cursorIndexOfCurrentDateTime);
                  String _tmpIntervalDuration = _cursor.getString(_cursorIndexOfIntervalDuration);
                  long _tmpInvitationExpireTime = _cursor.getLong(_cursorIndexOfInvitationExpireTime);
                  long _tmpModeratorEndTime = _cursor.getLong(_cursorIndexOfModeratorEndTime);
                  String _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                  String _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                  long _tmpCancellationExpireTime = _cursor.getLong(_cursorIndexOfCancellationExpireTime);
                  // The timing info is built first because the details constructor takes it as an
                  // argument.
                  FenteRioEventTimingInfo _tmpFenteRioEventTimingInfo = new FenteRioEventTimingInfo(_tmpDatetime, _tmpEndTimeTimestamp, _tmpDateTimeInfo, _tmpEndTime, _tmpCurrentDateTime, _tmpIntervalDuration, _tmpInvitationExpireTime, _tmpModeratorEndTime, _tmpStartDate, _tmpStartTime, _tmpCancellationExpireTime);
                  // The argument order is not the column order: the timing info comes after
                  // matchesCount and before the call type, so this call must follow the
                  // constructor and not the table layout.
                  FenteRioEventDetails _tmpEventDetails = new FenteRioEventDetails(_tmpEventId, _tmpName, _tmpDescription, _tmpStatus, _tmpInvitationStatus, _tmpGender, _tmpModeratorSessionLink, _tmpFeedbackUrl, _tmpIsRegClose, _tmpIsRegFull, _tmpIsFreeTicket, _tmpIsMonetization, _tmpImages, _tmpInterestedCount, _tmpInterestedDisplayCount, _tmpMatchesCount, _tmpFenteRioEventTimingInfo, _tmpCallType, _tmpJoiningDeeplink, _tmpPassStatus);
                  // The id column goes into the holder's first argument, the value bind() reads
                  // back with getId().
                  _result = new FenteRioEventDataHolder(_tmpId, _tmpEventType, _tmpEventDetails);
               } else {
                  _result = null;
               }

               _holder = _result;
            } finally {
               // Closing the cursor here lets the next invalidation run a new query; the statement
               // itself stays open.
               _cursor.close();
            }

            return _holder;
         }

         // The garbage collector calls finalize once this callable is no longer reachable, so the
         // shared query is given back only then and not after each run.
         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   @Override
   public Flow<List<FenteRioEventTypeDaoModel>> observeEventTypes() {
      // Binds no arguments, so the same statement can be rerun unchanged after every invalidation.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from zalvara_live_event_types", 0);
      // Emits the full type table again after every write to zalvara_live_event_types. An empty
      // table gives an empty list, not null.
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"zalvara_live_event_types"}, new Callable<List<FenteRioEventTypeDaoModel>>() {
         @Override
         @NonNull
         public List<FenteRioEventTypeDaoModel> call() throws Exception {
            Cursor _cursor = DBUtil.query(LiveEventDaoImpl.this.database, _statement, false, null);

            List _result;
            try {
               int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
               // The list is sized to the row count up front; with no rows the loop never runs and
               // the empty list is emitted.
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                  int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                  // Each row becomes a model of its type string and count, in the order the cursor
                  // returns them.
                  FenteRioEventTypeDaoModel _item = new FenteRioEventTypeDaoModel(_tmpEventType, _tmpCount);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         // Released only when this callable is collected, as in observeEventById.
         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Returns the count column of the first row whose eventType matches the LIKE pattern, or 0 when
    * none matches. For example, with a stored row ("live", 5), "live" gives 5 and "past" gives 0.
    * If a pattern matches several rows, only the first one returned is used.
    */
   @Override
   public Object getEventTypeCount(String eventType, Continuation<? super Integer> $completion) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count FROM zalvara_live_event_types WHERE eventType LIKE ?", 1);
      _statement.bindString(1, eventType);
      // Lets cancelling the calling coroutine abort the query while it runs.
      CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // The false flag marks this as a read outside a transaction; the same signal is passed to
      // the query so cancellation reaches it.
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Integer>() {
         @Override
         @NonNull
         public Integer call() throws Exception {
            Cursor _cursor = DBUtil.query(LiveEventDaoImpl.this.database, _statement, false, _cancellationSignal);

            Integer _count;
            try {
               if (_cursor.moveToFirst()) {
                  // Column 0 is the count, since the query selects only that column.
                  _count = _cursor.getInt(0);
                  return _count;
               }

               _count = 0;
            } finally {
               _cursor.close();
               // This query runs once, so its statement is released right away, unlike the Flow
               // queries that keep theirs.
               _statement.release();
            }

            return _count;
         }
      }, $completion);
   }

   /**
    * Runs the superclass replaceEvents inside withTransaction, so every DAO call it makes shares
    * one transaction and all of them roll back if it throws. The int argument is passed through
    * unchanged.
    */
   @Override
   public Object replaceEvents(final int eventType, final List<FenteRioEventDataHolder> events, Continuation<? super Unit> $completion) {
      return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
         @Override
         @Nullable
         public final Object invoke(@NonNull Continuation<? super Unit> it) {
            return LiveEventDaoImpl.this.replaceEventsInternal(eventType, events, it);
         }
      }, $completion);
   }

   /**
    * Same pattern as replaceEvents: the superclass logic for the type name, the type list and the
    * event list runs in one transaction that commits or rolls back as a whole.
    */
   @Override
   public Object replaceEventsByType(final String eventType, final List<FenteRioEventTypeDaoModel> eventTypeList, final List<FenteRioEventDataHolder> events, Continuation<? super Unit> $completion) {
      return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
         @Override
         @Nullable
         public final Object invoke(@NonNull Continuation<? super Unit> it) {
            return LiveEventDaoImpl.this.replaceEventsByTypeInternal(eventType, eventTypeList, events, it);
         }
      }, $completion);
   }

   /**
    * A blocking read on the caller's thread. Returns every row whose event_type matches the LIKE
    * pattern, with the same wildcard and case rules as the delete by type, and an empty list when
    * none match.
    */
   @Override
   @NonNull
   public List<FenteRioEventDataHolder> getEventsByType(@NonNull String eventType) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from zalvara_live_events WHERE event_type LIKE ?", 1);
      _statement.bindString(1, eventType);
      // Room throws here if the thread is inside a suspending transaction, since a blocking query
      // from there would not run on that transaction's connection.
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

      List _result;
      try {
         int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
         int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
         int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
         int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
         int _cursorIndexOfInvitationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationStatus");
         int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
         int _cursorIndexOfModeratorSessionLink = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorSessionLink");
         int _cursorIndexOfFeedbackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackUrl");
         int _cursorIndexOfIsRegClose = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegClose");
         int _cursorIndexOfIsRegFull = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegFull");
         int _cursorIndexOfIsFreeTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeTicket");
         int _cursorIndexOfIsMonetization = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonetization");
         int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
         int _cursorIndexOfInterestedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedCount");
         int _cursorIndexOfInterestedDisplayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedDisplayCount");
         int _cursorIndexOfMatchesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "matchesCount");
         int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
         int _cursorIndexOfJoiningDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "joiningDeeplink");
         int _cursorIndexOfPassStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "passStatus");
         int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
         int _cursorIndexOfEndTimeTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeTimestamp");
         int _cursorIndexOfDateTimeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeInfo");
         int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
         int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
         int _cursorIndexOfIntervalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDuration");
         int _cursorIndexOfInvitationExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationExpireTime");
         int _cursorIndexOfModeratorEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorEndTime");
         int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
         int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
         int _cursorIndexOfCancellationExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationExpireTime");
         // Sized to the row count; no matching rows give an empty list, never null.
         _result = new ArrayList(_cursor.getCount());

         while(_cursor.moveToNext()) {
            int _tmpId = _cursor.getInt(_cursorIndexOfId);
            String _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            int _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
            String _tmpName = _cursor.getString(_cursorIndexOfName);
            String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            String _tmpInvitationStatus = _cursor.getString(_cursorIndexOfInvitationStatus);
            String _tmpGender = _cursor.getString(_cursorIndexOfGender);
            String _tmpModeratorSessionLink = _cursor.getString(_cursorIndexOfModeratorSessionLink);
            String _tmpFeedbackUrl = _cursor.getString(_cursorIndexOfFeedbackUrl);
            boolean _tmpIsRegClose = _cursor.getInt(_cursorIndexOfIsRegClose) != 0;
            boolean _tmpIsRegFull = _cursor.getInt(_cursorIndexOfIsRegFull) != 0;
            boolean _tmpIsFreeTicket = _cursor.getInt(_cursorIndexOfIsFreeTicket) != 0;
            boolean _tmpIsMonetization = _cursor.getInt(_cursorIndexOfIsMonetization) != 0;
            String _tmp = _cursor.getString(_cursorIndexOfImages);
            // Same text-to-list step as the Flow reads, so the same converter format applies.
            List _tmpImages = this.listConverter.parseStringList(_tmp);
            int _tmpInterestedCount = _cursor.getInt(_cursorIndexOfInterestedCount);
            int _tmpInterestedDisplayCount = _cursor.getInt(_cursorIndexOfInterestedDisplayCount);
            int _tmpMatchesCount = _cursor.getInt(_cursorIndexOfMatchesCount);
            String _tmp_1 = _cursor.getString(_cursorIndexOfCallType);
            FenteRioCallType _tmpCallType = this.callTypeConverter.callTypeFromString(_tmp_1);
            String _tmpJoiningDeeplink = _cursor.getString(_cursorIndexOfJoiningDeeplink);
            String _tmpPassStatus;
            if (_cursor.isNull(_cursorIndexOfPassStatus)) {
               _tmpPassStatus = null;
            } else {
               _tmpPassStatus = _cursor.getString(_cursorIndexOfPassStatus);
            }

            long _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
            long _tmpEndTimeTimestamp = _cursor.getLong(_cursorIndexOfEndTimeTimestamp);
            String _tmpDateTimeInfo = _cursor.getString(_cursorIndexOfDateTimeInfo);
            String _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            long _tmpCurrentDateTime = _cursor.getLong(_cursorIndexOfCurrentDateTime);
            String _tmpIntervalDuration = _cursor.getString(_cursorIndexOfIntervalDuration);
            long _tmpInvitationExpireTime = _cursor.getLong(_cursorIndexOfInvitationExpireTime);
            long _tmpModeratorEndTime = _cursor.getLong(_cursorIndexOfModeratorEndTime);
            String _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            String _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            long _tmpCancellationExpireTime = _cursor.getLong(_cursorIndexOfCancellationExpireTime);
            FenteRioEventTimingInfo _tmpFenteRioEventTimingInfo = new FenteRioEventTimingInfo(_tmpDatetime, _tmpEndTimeTimestamp, _tmpDateTimeInfo, _tmpEndTime, _tmpCurrentDateTime, _tmpIntervalDuration, _tmpInvitationExpireTime, _tmpModeratorEndTime, _tmpStartDate, _tmpStartTime, _tmpCancellationExpireTime);
            boolean _tmpIsRegClose1 = _tmpIsRegClose;
            boolean _tmpIsRegFull1 = _tmpIsRegFull;
            boolean _tmpIsFreeTicket1 = _tmpIsFreeTicket;
            boolean _tmpIsMonetization1 = _tmpIsMonetization;
            FenteRioEventDetails _tmpEventDetails = new FenteRioEventDetails(_tmpEventId, _tmpName, _tmpDescription, _tmpStatus, _tmpInvitationStatus, _tmpGender, _tmpModeratorSessionLink, _tmpFeedbackUrl, _tmpIsRegClose1, _tmpIsRegFull1, _tmpIsFreeTicket1, _tmpIsMonetization1, _tmpImages, _tmpInterestedCount, _tmpInterestedDisplayCount, _tmpMatchesCount, _tmpFenteRioEventTimingInfo, _tmpCallType, _tmpJoiningDeeplink, _tmpPassStatus);
            // Rows are added in cursor order; no sorting is applied.
            FenteRioEventDataHolder _item = new FenteRioEventDataHolder(_tmpId, _tmpEventType, _tmpEventDetails);
            _result.add(_item);
         }
      } finally {
         _cursor.close();
         // Unlike the Flow queries, this one-shot statement is released as soon as the cursor is
         // closed.
         _statement.release();
      }

      return _result;
   }

   /**
    * Writes all type rows in one transaction; a failure on any row rolls back the whole list, and
    * repeated types replace earlier rows under the OR REPLACE rule.
    */
   @Override
   public Object insertEventTypes(final List<FenteRioEventTypeDaoModel> eventTypes, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            LiveEventDaoImpl.this.database.beginTransaction();

            try {
               LiveEventDaoImpl.this.eventTypeInsertionAdapter.insert(eventTypes);
               LiveEventDaoImpl.this.database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               LiveEventDaoImpl.this.database.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Emits the list of events whose event_type matches the pattern, rebuilt in full on each
    * change; rows are mapped exactly as in getEventsByType.
    */
   @Override
   @NonNull
   public Flow<List<FenteRioEventDataHolder>> observeEventsByType(@NonNull String eventType) {
      // Bound once here and reused for every emission, so the pattern is fixed for the lifetime of
      // the Flow.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from zalvara_live_events WHERE event_type LIKE ?", 1);
      _statement.bindString(1, eventType);
      // Re-queried on every change to zalvara_live_events, including rows of other types, so the
      // same list may be emitted again. LIKE matching applies as in getEventsByType.
      return CoroutinesRoom.createFlow(this.database, false, new String[]{"zalvara_live_events"}, new Callable<List<FenteRioEventDataHolder>>() {
         @Override
         @NonNull
         public List<FenteRioEventDataHolder> call() throws Exception {
            // Runs outside a transaction, as the false flag above makes it a plain read.
            Cursor _cursor = DBUtil.query(LiveEventDaoImpl.this.database, _statement, false, null);

            List _result;
            try {
               int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
               int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
               int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfInvitationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationStatus");
               int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
               int _cursorIndexOfModeratorSessionLink = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorSessionLink");
               int _cursorIndexOfFeedbackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "feedbackUrl");
               int _cursorIndexOfIsRegClose = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegClose");
               int _cursorIndexOfIsRegFull = CursorUtil.getColumnIndexOrThrow(_cursor, "isRegFull");
               int _cursorIndexOfIsFreeTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeTicket");
               int _cursorIndexOfIsMonetization = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonetization");
               int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
               int _cursorIndexOfInterestedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedCount");
               int _cursorIndexOfInterestedDisplayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "interestedDisplayCount");
               int _cursorIndexOfMatchesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "matchesCount");
               int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
               int _cursorIndexOfJoiningDeeplink = CursorUtil.getColumnIndexOrThrow(_cursor, "joiningDeeplink");
               int _cursorIndexOfPassStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "passStatus");
               int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "datetime");
               int _cursorIndexOfEndTimeTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeTimestamp");
               int _cursorIndexOfDateTimeInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeInfo");
               int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
               int _cursorIndexOfCurrentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateTime");
               int _cursorIndexOfIntervalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "intervalDuration");
               int _cursorIndexOfInvitationExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "invitationExpireTime");
               int _cursorIndexOfModeratorEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "moderatorEndTime");
               int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
               int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
               int _cursorIndexOfCancellationExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "cancellationExpireTime");
               // An empty result emits an empty list, not null.
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  int _tmpId = _cursor.getInt(_cursorIndexOfId);
                  String _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
                  int _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
                  String _tmpName = _cursor.getString(_cursorIndexOfName);
                  String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                  String _tmpInvitationStatus = _cursor.getString(_cursorIndexOfInvitationStatus);
                  String _tmpGender = _cursor.getString(_cursorIndexOfGender);
                  String _tmpModeratorSessionLink = _cursor.getString(_cursorIndexOfModeratorSessionLink);
                  String _tmpFeedbackUrl = _cursor.getString(_cursorIndexOfFeedbackUrl);
                  boolean _tmpIsRegClose = _cursor.getInt(_cursorIndexOfIsRegClose) != 0;
                  boolean _tmpIsRegFull = _cursor.getInt(_cursorIndexOfIsRegFull) != 0;
                  boolean _tmpIsFreeTicket = _cursor.getInt(_cursorIndexOfIsFreeTicket) != 0;
                  boolean _tmpIsMonetization = _cursor.getInt(_cursorIndexOfIsMonetization) != 0;
                  String _tmp = _cursor.getString(_cursorIndexOfImages);
                  List _tmpImages = LiveEventDaoImpl.this.listConverter.parseStringList(_tmp);
                  int _tmpInterestedCount = _cursor.getInt(_cursorIndexOfInterestedCount);
                  int _tmpInterestedDisplayCount = _cursor.getInt(_cursorIndexOfInterestedDisplayCount);
                  int _tmpMatchesCount = _cursor.getInt(_cursorIndexOfMatchesCount);
                  String _tmp_1 = _cursor.getString(_cursorIndexOfCallType);
                  FenteRioCallType _tmpCallType = LiveEventDaoImpl.this.callTypeConverter.callTypeFromString(_tmp_1);
                  String _tmpJoiningDeeplink = _cursor.getString(_cursorIndexOfJoiningDeeplink);
                  String _tmpPassStatus;
                  if (_cursor.isNull(_cursorIndexOfPassStatus)) {
                     _tmpPassStatus = null;
                  } else {
                     _tmpPassStatus = _cursor.getString(_cursorIndexOfPassStatus);
                  }

                  long _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
                  long _tmpEndTimeTimestamp = _cursor.getLong(_cursorIndexOfEndTimeTimestamp);
                  String _tmpDateTimeInfo = _cursor.getString(_cursorIndexOfDateTimeInfo);
                  String _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                  long _tmpCurrentDateTime = _cursor.getLong(_cursorIndexOfCurrentDateTime);
                  String _tmpIntervalDuration = _cursor.getString(_cursorIndexOfIntervalDuration);
                  long _tmpInvitationExpireTime = _cursor.getLong(_cursorIndexOfInvitationExpireTime);
                  long _tmpModeratorEndTime = _cursor.getLong(_cursorIndexOfModeratorEndTime);
                  String _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                  String _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                  long _tmpCancellationExpireTime = _cursor.getLong(_cursorIndexOfCancellationExpireTime);
                  FenteRioEventTimingInfo _tmpFenteRioEventTimingInfo = new FenteRioEventTimingInfo(_tmpDatetime, _tmpEndTimeTimestamp, _tmpDateTimeInfo, _tmpEndTime, _tmpCurrentDateTime, _tmpIntervalDuration, _tmpInvitationExpireTime, _tmpModeratorEndTime, _tmpStartDate, _tmpStartTime, _tmpCancellationExpireTime);
                  boolean _tmpIsRegClose1 = _tmpIsRegClose;
                  boolean _tmpIsRegFull1 = _tmpIsRegFull;
                  boolean _tmpIsFreeTicket1 = _tmpIsFreeTicket;
                  boolean _tmpIsMonetization1 = _tmpIsMonetization;
                  // Argument order follows the details constructor, with the timing info between
                  // matchesCount and the call type, as in the other read paths.
                  FenteRioEventDetails _tmpEventDetails = new FenteRioEventDetails(_tmpEventId, _tmpName, _tmpDescription, _tmpStatus, _tmpInvitationStatus, _tmpGender, _tmpModeratorSessionLink, _tmpFeedbackUrl, _tmpIsRegClose1, _tmpIsRegFull1, _tmpIsFreeTicket1, _tmpIsMonetization1, _tmpImages, _tmpInterestedCount, _tmpInterestedDisplayCount, _tmpMatchesCount, _tmpFenteRioEventTimingInfo, _tmpCallType, _tmpJoiningDeeplink, _tmpPassStatus);
                  FenteRioEventDataHolder _item = new FenteRioEventDataHolder(_tmpId, _tmpEventType, _tmpEventDetails);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         @Override
         protected void finalize() {
            // Returned to the pool only when the garbage collector finalizes this callable.
            _statement.release();
         }
      });
   }

   /**
    * Blocking delete of every event row. The statement is acquired before the transaction opens
    * and released after it ends, so the release happens even when the delete throws. Flows
    * watching zalvara_live_events re-query after this.
    */
   @Override
   public void deleteAllEvents() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.deleteAllEventsStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            // The number of deleted rows is returned by executeUpdateDelete but not used here.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.deleteAllEventsStatement.release(_stmt);
      }

   }

   /**
    * Blocking clear of the type table, with the same acquire, transaction and release order as
    * deleteAllEvents; Flows from observeEventTypes then emit an empty list.
    */
   @Override
   public void deleteAllEventTypes() {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.deleteAllEventTypesStatement.acquire();

      try {
         this.database.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.deleteAllEventTypesStatement.release(_stmt);
      }

   }

   /**
    * Deletes the rows whose eventId column equals the argument; when none match, nothing changes
    * and no error is raised.
    */
   @Override
   public Object deleteEventById(final int eventId, Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            SupportSQLiteStatement _stmt = LiveEventDaoImpl.this.deleteEventByIdStatement.acquire();
            // Bound before the transaction begins, on the statement just acquired; release clears
            // it for the next caller.
            _stmt.bindLong(1, eventId);

            Unit _result;
            try {
               LiveEventDaoImpl.this.database.beginTransaction();

               try {
                  _stmt.executeUpdateDelete();
                  LiveEventDaoImpl.this.database.setTransactionSuccessful();
                  _result = Unit.INSTANCE;
               } finally {
                  LiveEventDaoImpl.this.database.endTransaction();
               }
            } finally {
               LiveEventDaoImpl.this.deleteEventByIdStatement.release(_stmt);
            }

            return _result;
         }
      }, $completion);
   }

   /**
    * Returns how many rows the LIKE pattern removed. For example, with three rows typed "live",
    * deleting "live" returns 3, and a second call returns 0.
    */
   @Override
   public Object deleteEventsByType(final String eventType, Continuation<? super Integer> $completion) {
      return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
         @Override
         @NonNull
         public Integer call() throws Exception {
            SupportSQLiteStatement _stmt = LiveEventDaoImpl.this.deleteEventsByTypeStatement.acquire();
            _stmt.bindString(1, eventType);

            Integer _affectedRows;
            try {
               LiveEventDaoImpl.this.database.beginTransaction();

               try {
                  // The count is read inside the transaction; if the transaction throws, the
                  // method throws and no count is returned.
                  _affectedRows = _stmt.executeUpdateDelete();
                  LiveEventDaoImpl.this.database.setTransactionSuccessful();
               } finally {
                  LiveEventDaoImpl.this.database.endTransaction();
               }
            } finally {
               LiveEventDaoImpl.this.deleteEventsByTypeStatement.release(_stmt);
            }

            return _affectedRows;
         }
      }, $completion);
   }

   /**
    * Calls the superclass replaceEvents directly, skipping this class's override, which would
    * otherwise open a new transaction and call back into itself without end.
    */
   private Object replaceEventsInternal(int eventId, List events, Continuation continuation) {
      return super.replaceEvents(eventId, events, continuation);
   }

   /**
    * Same bypass for replaceEventsByType, so the transaction opened by the override wraps the
    * superclass logic exactly once.
    */
   private Object replaceEventsByTypeInternal(String eventType, List eventTypeList, List events, Continuation continuation) {
      return super.replaceEventsByType(eventType, eventTypeList, events, continuation);
   }
}
