/*
 * Stores chat messages in one SQLite table through Room and reads them back as ChatMessageDaoModel
 * objects with twenty-three columns. Inserts go through an insertion adapter. Most other writes
 * use shared prepared statements that are set up in the constructor; each such method acquires its
 * statement, binds the arguments, runs it in a transaction and releases it. One-shot reads bind a
 * pooled RoomSQLiteQuery, map each cursor row into a model, then close the cursor and release the
 * query. The LiveData and Flow readers re-run the same mapping whenever the table changes, and
 * keep their query until the callable is finalized.
 */
package app.chat.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.zalvara.android.feature.chat.data.chat_message.repository.dao.model.ChatMessageDaoModel;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Concrete implementation of ChatMessageDao. Every field is final and set in the constructor, so
 * no method keeps state between calls apart from the statement pools that Room manages.
 */
public final class ChatMessageDaoImpl extends ChatMessageDao {
  /**
   * Every statement in this class is compiled against this database, and every transaction is
   * opened on it. The anonymous observable callables reach it through getDatabase.
   */
  private final RoomDatabase database;

  /**
   * This adapter's SQL is INSERT OR REPLACE. Inserting a model that clashes with an existing row
   * on its key or a unique column deletes that row and writes the new one, instead of failing.
   */
  private final EntityInsertionAdapter<ChatMessageDaoModel> insertionAdapter;

  /**
   * Shared statement with no WHERE clause, so executing it empties the whole table. Only
   * clearMessages uses it.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Sets sentTime on the rows whose messageId equals argument 2. Argument 1 is the new time.
   */
  private final SharedSQLiteStatement updateSentTimeByMessageIdStatement;

  /**
   * Sets deliveredTime on the rows matched by messageId. It has the same argument layout as the
   * sentTime statement above.
   */
  private final SharedSQLiteStatement updateDeliveredTimeByMessageIdStatement;

  /**
   * Sets readTime on the rows matched by messageId. Argument 1 is the time and argument 2 is the
   * messageId.
   */
  private final SharedSQLiteStatement updateReadTimeByMessageIdStatement;

  private final SharedSQLiteStatement updateCometMessageIdStatement;

  /**
   * Sets sentTime on every row whose cometMessageId equals argument 2, however many rows that is.
   */
  private final SharedSQLiteStatement updateSentTimeByCometMessageIdStatement;

  /**
   * Sets deliveredTime on every row whose cometMessageId equals argument 2.
   */
  private final SharedSQLiteStatement updateDeliveredTimeByCometMessageIdStatement;

  /**
   * Sets readTime on every row whose cometMessageId equals argument 2.
   */
  private final SharedSQLiteStatement updateReadTimeByCometMessageIdStatement;

  private final SharedSQLiteStatement deleteConversationStatement;

  /**
   * Deletes the rows whose messageId equals the single bound argument. deleteMessageById is its
   * only user.
   */
  private final SharedSQLiteStatement deleteByMessageIdStatement;

  /**
   * Creates each statement holder up front. SharedSQLiteStatement compiles its SQL only when
   * acquire is first called, so the constructor itself does no database work.
   */
  public ChatMessageDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ChatMessageDaoModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the placeholder indices used in bind: index 1 is messageId
        // and index 23 is isCannedMessage. Adding, removing or moving a column means changing this
        // list and the bind calls together.
        return "INSERT OR REPLACE INTO `ChatMessageDaoModel` (`messageId`,`from`,`to`,`messageText`,`meetingDuration`,`meetingStatus`,`type`,`actionTime`,`deletedTime`,`deliveredTime`,`readTime`,`sentTime`,`senderName`,`orderKey`,`cometMessageId`,`cometChatType`,`fileName`,`fileUrl`,`fileSize`,`fileLocalPath`,`isConnectMessage`,`profileType`,`isCannedMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once per entity just before the insert executes. Nullable properties get an explicit
      // null check so they are stored as SQL NULL. The other properties are bound directly.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ChatMessageDaoModel entity) {
        // messageId, from, to, messageText, meetingDuration, meetingStatus and type are bound with
        // no null check. A null in any of them makes bindString throw instead of storing NULL.
        stmt.bindString(1, entity.getMessageId());
        stmt.bindString(2, entity.getFrom());
        stmt.bindString(3, entity.getTo());
        stmt.bindString(4, entity.getMessageText());
        stmt.bindString(5, entity.getMeetingDuration());
        stmt.bindString(6, entity.getMeetingStatus());
        stmt.bindString(7, entity.getType());
        // actionTime and deletedTime are primitive longs, so a number is always stored for them.
        stmt.bindLong(8, entity.getActionTime());
        stmt.bindLong(9, entity.getDeletedTime());
        // deliveredTime, readTime and sentTime are boxed Longs, and a null becomes SQL NULL. The
        // unsent, undelivered and unread queries below treat NULL and 0 the same way.
        if (entity.getDeliveredTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getDeliveredTime());
        }
        if (entity.getReadTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getReadTime());
        }
        if (entity.getSentTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getSentTime());
        }
        // senderName is optional and is stored as NULL when absent.
        if (entity.getSenderName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getSenderName());
        }
        // orderKey and cometMessageId are primitives, so a number is always bound for them, never
        // NULL. orderKey breaks ties between equal actionTime values in the ordered queries.
        stmt.bindLong(14, entity.getOrderKey());
        stmt.bindLong(15, entity.getCometMessageId());
        // cometChatType and the four file fields that follow are all optional. Each is stored as
        // NULL when its getter returns null.
        if (entity.getCometChatType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getCometChatType());
        }
        if (entity.getFileName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getFileName());
        }
        if (entity.getFileUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getFileUrl());
        }
        // fileSize is a boxed Long, so it uses bindNull or bindLong rather than bindString.
        if (entity.getFileSize() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, entity.getFileSize());
        }
        if (entity.getFileLocalPath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, entity.getFileLocalPath());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // readers map any nonzero value back to true.
        final int _tmp;
        _tmp = entity.isConnectMessage() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        // profileType is bound with no null check. It is the column that
        // observeModelsByProfileType filters on.
        stmt.bindString(22, entity.getProfileType());
        final int _tmp_1;
        // isCannedMessage uses the same 1/0 encoding as isConnectMessage at index 21.
        _tmp_1 = entity.isCannedMessage() ? 1 : 0;
        stmt.bindLong(23, _tmp_1);
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChatMessageDaoModel";
        return _query;
      }
    };
    // Each update statement below puts the new value at index 1 and the match key at index 2,
    // following the SET-then-WHERE order of its SQL.
    this.updateSentTimeByMessageIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ChatMessageDaoModel SET sentTime=? WHERE messageId=?";
        return _query;
      }
    };
    this.updateDeliveredTimeByMessageIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ChatMessageDaoModel SET  deliveredTime=? WHERE messageId=?";
        return _query;
      }
    };
    this.updateReadTimeByMessageIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ChatMessageDaoModel SET readTime=? WHERE messageId=?";
        return _query;
      }
    };
    this.updateCometMessageIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ChatMessageDaoModel SET cometMessageId=? WHERE messageId=?";
        return _query;
      }
    };
    // The three statements below mirror the messageId-keyed ones, but match on the cometMessageId
    // column.
    this.updateSentTimeByCometMessageIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ChatMessageDaoModel SET sentTime=? WHERE cometMessageId=?";
        return _query;
      }
    };
    this.updateDeliveredTimeByCometMessageIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ChatMessageDaoModel SET  deliveredTime=? WHERE cometMessageId=?";
        return _query;
      }
    };
    this.updateReadTimeByCometMessageIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE ChatMessageDaoModel SET readTime=? WHERE cometMessageId=?";
        return _query;
      }
    };
    this.deleteConversationStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE  FROM ChatMessageDaoModel WHERE (`to`=? AND `from`=?) OR (`to`=? AND `from`=?)";
        return _query;
      }
    };
    this.deleteByMessageIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE  FROM ChatMessageDaoModel WHERE messageId=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column holds a type SQLite stores directly: text,
   * integers, and booleans as 0 or 1. No TypeConverter class is needed to build this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteMessage(final int cometMessageId, final String messageId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateCometMessageIdStatement.acquire();
    _stmt.bindLong(1, cometMessageId);
    _stmt.bindString(2, messageId);
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.updateCometMessageIdStatement.release(_stmt);
    }
  }

  /**
   * Stores deliveredTime on the rows whose cometMessageId equals the given string. The acquire,
   * bind, transaction and release steps here are repeated by every shared-statement write in this
   * class.
   */
  @Override
  public void updateDeliveredTimestamp(final String cometMessageId, final long deliveredTime) {
    // Throws if the calling thread is inside a suspending Room transaction, because blocking DAO
    // calls are not allowed there.
    this.database.assertNotSuspendingTransaction();
    // acquire returns the cached compiled UPDATE when no other caller holds it, and a new
    // statement otherwise. Two concurrent callers therefore never overwrite each other's bound
    // arguments.
    final SupportSQLiteStatement _stmt = this.updateDeliveredTimeByCometMessageIdStatement.acquire();
    // Binding happens before the try, so the statement already holds both arguments when the
    // transaction starts.
    _stmt.bindLong(1, deliveredTime);
    _stmt.bindString(2, cometMessageId);
    try {
      // Running the UPDATE in a transaction lets Room refresh its invalidation tracker when the
      // transaction ends. That refresh is what makes the LiveData and Flow readers re-query.
      this.database.beginTransaction();
      try {
        // executeUpdateDelete returns the number of affected rows, which is ignored. If no row
        // matches, nothing changes and no error is raised.
        _stmt.executeUpdateDelete();
        // Without this mark, endTransaction would roll the update back. It is reached only when
        // executeUpdateDelete did not throw.
        this.database.setTransactionSuccessful();
      } finally {
        // Ends the transaction on every path: it commits if it was marked successful and rolls
        // back otherwise.
        this.database.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the shared statement even when beginTransaction or
      // the update throws. A statement left unreleased would make every later acquire compile a
      // new one.
      this.updateDeliveredTimeByCometMessageIdStatement.release(_stmt);
    }
  }

  /**
   * Stores readTime on the rows whose cometMessageId matches. It follows the same acquire, bind,
   * transaction and release order as updateDeliveredTimestamp.
   */
  @Override
  public void updateReadTimestamp(final String cometMessageId, final long readTime) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateReadTimeByCometMessageIdStatement.acquire();
    // Once readTime is nonzero, these rows stop matching the "readTime IS NULL OR readTime = 0"
    // filter in getCometIds.
    _stmt.bindLong(1, readTime);
    _stmt.bindString(2, cometMessageId);
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.updateReadTimeByCometMessageIdStatement.release(_stmt);
    }
  }

  /**
   * Stores sentTime on the rows matched by cometMessageId, following the same pattern as the two
   * methods above.
   */
  @Override
  public void updateSentTimestamp(final String cometMessageId, final long sentTime) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateSentTimeByCometMessageIdStatement.acquire();
    _stmt.bindLong(1, sentTime);
    _stmt.bindString(2, cometMessageId);
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.updateSentTimeByCometMessageIdStatement.release(_stmt);
    }
  }

  /**
   * This works like updateDeliveredTimestamp, but it selects the row by messageId instead of cometMessageId.
   */
  @Override
  public void markMessageDelivered(final String messageId, final long deliveredTime) {
    // The match key is bound at index 2, after the timestamp, as in every other update here.
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateDeliveredTimeByMessageIdStatement.acquire();
    _stmt.bindLong(1, deliveredTime);
    _stmt.bindString(2, messageId);
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.updateDeliveredTimeByMessageIdStatement.release(_stmt);
    }
  }

  /**
   * Stores readTime on the row matched by messageId. Nothing guards an earlier value: calling it
   * with 1700 and then 1800 leaves 1800.
   */
  @Override
  public void markMessageRead(final String messageId, final long readTime) {
    this.database.assertNotSuspendingTransaction();
    // The messageId-keyed readTime statement is a separate holder from the cometMessageId-keyed
    // one. Each has its own compiled SQL and pool slot.
    final SupportSQLiteStatement _stmt = this.updateReadTimeByMessageIdStatement.acquire();
    _stmt.bindLong(1, readTime);
    _stmt.bindString(2, messageId);
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.updateReadTimeByMessageIdStatement.release(_stmt);
    }
  }

  /**
   * Stores sentTime on the row matched by messageId. Once it is set to a nonzero value, for
   * example 5, that row no longer appears in findMessageModelsForMember, which selects sentTime
   * NULL or 0.
   */
  @Override
  public void markMessageSent(final String messageId, final long sentTime) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateSentTimeByMessageIdStatement.acquire();
    _stmt.bindLong(1, sentTime);
    _stmt.bindString(2, messageId);
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.updateSentTimeByMessageIdStatement.release(_stmt);
    }
  }

  /**
   * Deletes every row whose messageId is in the list. The SQL text is built on each call because
   * it needs one placeholder per id. For three ids the statement ends in "IN(?,?,?)" and binds
   * indices 1 to 3.
   */
  @Override
  public void deleteByIds(final List<String> ids) {
    this.database.assertNotSuspendingTransaction();
    // StringUtil.appendPlaceholders writes size comma-separated question marks. With an empty list
    // it writes none.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM ChatMessageDaoModel WHERE messageId IN(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled directly rather than through a SharedSQLiteStatement, because its
    // text varies with the list size.
    final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
    // SQLite parameter indices start at 1, so the first id goes to index 1 and the last to index
    // size.
    int _argIndex = 1;
    for (String _item : ids) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The transaction starts only after all ids are bound, and it covers just the single DELETE.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns all messages exchanged between the two parties in either direction, newest first. With
   * to "a" and from "b", the rows kept are those with to like "a" and from like "b", or to like
   * "b" and from like "a".
   */
  @Override
  public LiveData<List<ChatMessageDaoModel>> observeMessageModels(final String to,
      final String from) {
    // LIKE makes % and _ in the arguments act as wildcards, and ASCII letters compare
    // case-insensitively. Ties on actionTime are broken by the larger orderKey: with equal times
    // and keys 5 and 7, the row with 7 comes first.
    final String _sql = "Select * FROM ChatMessageDaoModel WHERE (`to` like ? AND `from` like ?) OR (`to` like ? AND `from` like ?) ORDER BY actionTime DESC,orderKey DESC";
    // Borrows a pooled query object sized for four arguments. It stays bound for the life of the
    // LiveData and is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The arguments are bound in the order to, from, from, to, so the second bracket of the WHERE
    // clause swaps the two parties.
    _statement.bindString(_argIndex, to);
    _argIndex = 2;
    _statement.bindString(_argIndex, from);
    _argIndex = 3;
    _statement.bindString(_argIndex, from);
    _argIndex = 4;
    _statement.bindString(_argIndex, to);
    // The LiveData watches the ChatMessageDaoModel table. The callable runs when the LiveData
    // becomes active and again after each committed change to that table. The false argument means
    // the read is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"ChatMessageDaoModel"}, false, new Callable<List<ChatMessageDaoModel>>() {
      @Override
      public List<ChatMessageDaoModel> call() throws Exception {
        // The static getDatabase accessor reaches the private field from the anonymous class. The
        // null cancellation signal means the query cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(ChatMessageDaoImpl.getDatabase(ChatMessageDaoImpl.this), _statement, false, null);
        try {
          // Column indices are looked up once per run, before the row loop. getColumnIndexOrThrow
          // throws if the table no longer has a column with that name.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
          final int _cursorIndexOfMeetingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDuration");
          final int _cursorIndexOfMeetingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatus");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
          final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
          final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
          final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
          final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
          final int _cursorIndexOfCometMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "cometMessageId");
          final int _cursorIndexOfCometChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "cometChatType");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocalPath");
          final int _cursorIndexOfIsConnectMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectMessage");
          final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileType");
          final int _cursorIndexOfIsCannedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isCannedMessage");
          // The list is pre-sized from getCount. With no matching rows it stays empty and is
          // returned as an empty list, not null.
          final List<ChatMessageDaoModel> _result = new ArrayList<ChatMessageDaoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessageDaoModel _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            final String _tmpMessageText;
            _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            final String _tmpMeetingDuration;
            _tmpMeetingDuration = _cursor.getString(_cursorIndexOfMeetingDuration);
            final String _tmpMeetingStatus;
            _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final long _tmpActionTime;
            _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
            final long _tmpDeletedTime;
            _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
            final Long _tmpDeliveredTime;
            // A nullable numeric column is checked with isNull first, because getLong returns a
            // primitive and cannot represent NULL.
            if (_cursor.isNull(_cursorIndexOfDeliveredTime)) {
              _tmpDeliveredTime = null;
            } else {
              _tmpDeliveredTime = _cursor.getLong(_cursorIndexOfDeliveredTime);
            }
            final Long _tmpReadTime;
            if (_cursor.isNull(_cursorIndexOfReadTime)) {
              _tmpReadTime = null;
            } else {
              _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
            }
            final Long _tmpSentTime;
            if (_cursor.isNull(_cursorIndexOfSentTime)) {
              _tmpSentTime = null;
            } else {
              _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
            }
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final long _tmpOrderKey;
            _tmpOrderKey = _cursor.getLong(_cursorIndexOfOrderKey);
            final int _tmpCometMessageId;
            // cometMessageId is read with getInt, so it matches the model's int constructor
            // parameter.
            _tmpCometMessageId = _cursor.getInt(_cursorIndexOfCometMessageId);
            final String _tmpCometChatType;
            if (_cursor.isNull(_cursorIndexOfCometChatType)) {
              _tmpCometChatType = null;
            } else {
              _tmpCometChatType = _cursor.getString(_cursorIndexOfCometChatType);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpFileLocalPath;
            if (_cursor.isNull(_cursorIndexOfFileLocalPath)) {
              _tmpFileLocalPath = null;
            } else {
              _tmpFileLocalPath = _cursor.getString(_cursorIndexOfFileLocalPath);
            }
            final boolean _tmpIsConnectMessage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsConnectMessage);
            // Decodes the 1/0 encoding written by bind: any nonzero stored value becomes true.
            _tmpIsConnectMessage = _tmp != 0;
            final String _tmpProfileType;
            _tmpProfileType = _cursor.getString(_cursorIndexOfProfileType);
            final boolean _tmpIsCannedMessage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCannedMessage);
            _tmpIsCannedMessage = _tmp_1 != 0;
            // The arguments follow the same order as the INSERT column list. The model's
            // constructor must take the twenty-three values in exactly this order.
            _item = new ChatMessageDaoModel(_tmpMessageId,_tmpFrom,_tmpTo,_tmpMessageText,_tmpMeetingDuration,_tmpMeetingStatus,_tmpType,_tmpActionTime,_tmpDeletedTime,_tmpDeliveredTime,_tmpReadTime,_tmpSentTime,_tmpSenderName,_tmpOrderKey,_tmpCometMessageId,_tmpCometChatType,_tmpFileName,_tmpFileUrl,_tmpFileSize,_tmpFileLocalPath,_tmpIsConnectMessage,_tmpProfileType,_tmpIsCannedMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the query is kept, because the LiveData
          // re-runs it on each table change.
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable is garbage collected. The exact time depends on
      // the collector, not on when observers detach.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits messages whose profileType equals either argument exactly. The comparison uses = rather
   * than LIKE, so there are no wildcards. Rows come newest first, and passing the same value twice
   * matches a single type.
   */
  @Override
  public Flow<List<ChatMessageDaoModel>> observeModelsByProfileType(final String profileType,
      final String altProfileType) {
    final String _sql = "SELECT * FROM ChatMessageDaoModel WHERE (profileType = ?) OR (profileType = ?) ORDER BY actionTime DESC, orderKey DESC";
    // The query is sized for two arguments, bound in the order they appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, profileType);
    _argIndex = 2;
    _statement.bindString(_argIndex, altProfileType);
    // The Flow runs the query when collection starts and again after every change to the table
    // while it is being collected. The false argument means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(database, false, new String[]{"ChatMessageDaoModel"}, new Callable<List<ChatMessageDaoModel>>() {
      @Override
      @NonNull
      public List<ChatMessageDaoModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(ChatMessageDaoImpl.getDatabase(ChatMessageDaoImpl.this), _statement, false, null);
        try {
          // Columns are resolved by name once per emission. The mapping that follows matches
          // observeMessageModels field for field.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
          final int _cursorIndexOfMeetingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDuration");
          final int _cursorIndexOfMeetingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatus");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
          final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
          final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
          final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
          final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
          final int _cursorIndexOfCometMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "cometMessageId");
          final int _cursorIndexOfCometChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "cometChatType");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocalPath");
          final int _cursorIndexOfIsConnectMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectMessage");
          final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileType");
          final int _cursorIndexOfIsCannedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isCannedMessage");
          // An empty result emits an empty list rather than null.
          final List<ChatMessageDaoModel> _result = new ArrayList<ChatMessageDaoModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessageDaoModel _item;
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            final String _tmpMessageText;
            _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            final String _tmpMeetingDuration;
            _tmpMeetingDuration = _cursor.getString(_cursorIndexOfMeetingDuration);
            final String _tmpMeetingStatus;
            _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final long _tmpActionTime;
            _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
            final long _tmpDeletedTime;
            _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
            final Long _tmpDeliveredTime;
            // The optional timestamps are read back as null when the cell is NULL. Callers must
            // tell null apart from 0, which the unsent, undelivered and unread queries treat
            // alike.
            if (_cursor.isNull(_cursorIndexOfDeliveredTime)) {
              _tmpDeliveredTime = null;
            } else {
              _tmpDeliveredTime = _cursor.getLong(_cursorIndexOfDeliveredTime);
            }
            final Long _tmpReadTime;
            if (_cursor.isNull(_cursorIndexOfReadTime)) {
              _tmpReadTime = null;
            } else {
              _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
            }
            final Long _tmpSentTime;
            if (_cursor.isNull(_cursorIndexOfSentTime)) {
              _tmpSentTime = null;
            } else {
              _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
            }
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final long _tmpOrderKey;
            _tmpOrderKey = _cursor.getLong(_cursorIndexOfOrderKey);
            final int _tmpCometMessageId;
            _tmpCometMessageId = _cursor.getInt(_cursorIndexOfCometMessageId);
            final String _tmpCometChatType;
            if (_cursor.isNull(_cursorIndexOfCometChatType)) {
              _tmpCometChatType = null;
            } else {
              _tmpCometChatType = _cursor.getString(_cursorIndexOfCometChatType);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpFileLocalPath;
            if (_cursor.isNull(_cursorIndexOfFileLocalPath)) {
              _tmpFileLocalPath = null;
            } else {
              _tmpFileLocalPath = _cursor.getString(_cursorIndexOfFileLocalPath);
            }
            final boolean _tmpIsConnectMessage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsConnectMessage);
            _tmpIsConnectMessage = _tmp != 0;
            final String _tmpProfileType;
            _tmpProfileType = _cursor.getString(_cursorIndexOfProfileType);
            final boolean _tmpIsCannedMessage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCannedMessage);
            _tmpIsCannedMessage = _tmp_1 != 0;
            // The same twenty-three values are passed in INSERT column order.
            _item = new ChatMessageDaoModel(_tmpMessageId,_tmpFrom,_tmpTo,_tmpMessageText,_tmpMeetingDuration,_tmpMeetingStatus,_tmpType,_tmpActionTime,_tmpDeletedTime,_tmpDeliveredTime,_tmpReadTime,_tmpSentTime,_tmpSenderName,_tmpOrderKey,_tmpCometMessageId,_tmpCometChatType,_tmpFileName,_tmpFileUrl,_tmpFileSize,_tmpFileLocalPath,_tmpIsConnectMessage,_tmpProfileType,_tmpIsCannedMessage);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed each time. The query is kept for later emissions and freed only
          // in finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the ids of messages between the sender and any of the listed recipients, in either
   * direction. The SQL text is built per call because the list size sets the number of
   * placeholders.
   */
  @Override
  public List<String> queryMessageIds(final List<String> to, final String from) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The finished WHERE clause has the form (to IN (list) AND from = ?) OR (to = ? AND from IN
    // (list)). The same list fills both IN clauses.
    _stringBuilder.append("Select messageId FROM ChatMessageDaoModel WHERE (`to` IN (");
    final int _inputSize = to.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND `from`=");
    _stringBuilder.append("?");
    _stringBuilder.append(") OR (`to`=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND `from` IN (");
    // This is the same list size a second time, because the list is bound twice: once for to and
    // once for from.
    final int _inputSize_1 = to.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    // The total is two single arguments plus the list twice. For to = [x, y] it is 2 + 2 + 2 = 6.
    final int _argCount = 2 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding for to = [x, y]: x and y go to indices 1 and 2, from to 3 and 4, and x and y again
    // to 5 and 6.
    int _argIndex = 1;
    for (String _item : to) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    // from is bound at 1 + n and 2 + n, so the second list loop must start at 3 + n.
    _argIndex = 1 + _inputSize;
    _statement.bindString(_argIndex, from);
    _argIndex = 2 + _inputSize;
    _statement.bindString(_argIndex, from);
    _argIndex = 3 + _inputSize;
    for (String _item_1 : to) {
      _statement.bindString(_argIndex, _item_1);
      _argIndex++;
    }
    // The assertion runs after binding and just before the blocking query.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_2;
        // The query selects only messageId, so it is always column 0.
        _item_2 = _cursor.getString(0);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      // This is a one-shot query, so it goes back to the pool together with the cursor.
      _statement.release();
    }
  }

  /**
   * Returns the message with the given messageId, or null when no row matches. Only the first row
   * is read, even if several match.
   */
  @Override
  public ChatMessageDaoModel findMessageModel(final String messageId) {
    final String _sql = "Select * FROM ChatMessageDaoModel WHERE messageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single argument is compared with = against messageId, so the match is exact.
    _statement.bindString(_argIndex, messageId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfMeetingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDuration");
      final int _cursorIndexOfMeetingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfCometMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "cometMessageId");
      final int _cursorIndexOfCometChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "cometChatType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocalPath");
      final int _cursorIndexOfIsConnectMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectMessage");
      final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileType");
      final int _cursorIndexOfIsCannedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isCannedMessage");
      final ChatMessageDaoModel _result;
      // moveToFirst returns false on an empty cursor, and that case yields null.
      if (_cursor.moveToFirst()) {
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        final String _tmpMessageText;
        _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        final String _tmpMeetingDuration;
        _tmpMeetingDuration = _cursor.getString(_cursorIndexOfMeetingDuration);
        final String _tmpMeetingStatus;
        _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final long _tmpActionTime;
        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
        final long _tmpDeletedTime;
        _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
        final Long _tmpDeliveredTime;
        if (_cursor.isNull(_cursorIndexOfDeliveredTime)) {
          _tmpDeliveredTime = null;
        } else {
          _tmpDeliveredTime = _cursor.getLong(_cursorIndexOfDeliveredTime);
        }
        final Long _tmpReadTime;
        if (_cursor.isNull(_cursorIndexOfReadTime)) {
          _tmpReadTime = null;
        } else {
          _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        }
        final Long _tmpSentTime;
        if (_cursor.isNull(_cursorIndexOfSentTime)) {
          _tmpSentTime = null;
        } else {
          _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
        }
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final long _tmpOrderKey;
        _tmpOrderKey = _cursor.getLong(_cursorIndexOfOrderKey);
        final int _tmpCometMessageId;
        _tmpCometMessageId = _cursor.getInt(_cursorIndexOfCometMessageId);
        final String _tmpCometChatType;
        if (_cursor.isNull(_cursorIndexOfCometChatType)) {
          _tmpCometChatType = null;
        } else {
          _tmpCometChatType = _cursor.getString(_cursorIndexOfCometChatType);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileLocalPath;
        if (_cursor.isNull(_cursorIndexOfFileLocalPath)) {
          _tmpFileLocalPath = null;
        } else {
          _tmpFileLocalPath = _cursor.getString(_cursorIndexOfFileLocalPath);
        }
        final boolean _tmpIsConnectMessage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConnectMessage);
        _tmpIsConnectMessage = _tmp != 0;
        final String _tmpProfileType;
        _tmpProfileType = _cursor.getString(_cursorIndexOfProfileType);
        final boolean _tmpIsCannedMessage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCannedMessage);
        _tmpIsCannedMessage = _tmp_1 != 0;
        _result = new ChatMessageDaoModel(_tmpMessageId,_tmpFrom,_tmpTo,_tmpMessageText,_tmpMeetingDuration,_tmpMeetingStatus,_tmpType,_tmpActionTime,_tmpDeletedTime,_tmpDeliveredTime,_tmpReadTime,_tmpSentTime,_tmpSenderName,_tmpOrderKey,_tmpCometMessageId,_tmpCometChatType,_tmpFileName,_tmpFileUrl,_tmpFileSize,_tmpFileLocalPath,_tmpIsConnectMessage,_tmpProfileType,_tmpIsCannedMessage);
      } else {
        // A missing message is returned as null rather than raising an error.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Exposes the newest message between the two parties in either direction. It uses the same LIKE
   * matching and the same actionTime-then-orderKey ordering as observeMessageModels, cut to one
   * row by LIMIT 1.
   */
  @Override
  public LiveData<ChatMessageDaoModel> observeLatestMessageModel(final String to,
      final String from) {
    final String _sql = "Select * FROM ChatMessageDaoModel WHERE (`to` like ? AND `from` like ?) OR (`to` like ? AND `from` like ?) ORDER BY actionTime DESC,orderKey DESC LIMIT 1";
    // Four arguments are bound as to, from, from, to, as in observeMessageModels.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, to);
    _argIndex = 2;
    _statement.bindString(_argIndex, from);
    _argIndex = 3;
    _statement.bindString(_argIndex, from);
    _argIndex = 4;
    _statement.bindString(_argIndex, to);
    // This LiveData holds a single model and re-queries after each change to the table.
    return database.getInvalidationTracker().createLiveData(new String[] {"ChatMessageDaoModel"}, false, new Callable<ChatMessageDaoModel>() {
      @Override
      public ChatMessageDaoModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(ChatMessageDaoImpl.getDatabase(ChatMessageDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
          final int _cursorIndexOfMeetingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDuration");
          final int _cursorIndexOfMeetingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatus");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
          final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
          final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
          final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
          final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
          final int _cursorIndexOfCometMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "cometMessageId");
          final int _cursorIndexOfCometChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "cometChatType");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfFileLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocalPath");
          final int _cursorIndexOfIsConnectMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectMessage");
          final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileType");
          final int _cursorIndexOfIsCannedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isCannedMessage");
          final ChatMessageDaoModel _result;
          // When the conversation has no rows, the LiveData emits null.
          if (_cursor.moveToFirst()) {
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            final String _tmpFrom;
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
            final String _tmpTo;
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
            final String _tmpMessageText;
            _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
            final String _tmpMeetingDuration;
            _tmpMeetingDuration = _cursor.getString(_cursorIndexOfMeetingDuration);
            final String _tmpMeetingStatus;
            _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final long _tmpActionTime;
            _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
            final long _tmpDeletedTime;
            _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
            final Long _tmpDeliveredTime;
            if (_cursor.isNull(_cursorIndexOfDeliveredTime)) {
              _tmpDeliveredTime = null;
            } else {
              _tmpDeliveredTime = _cursor.getLong(_cursorIndexOfDeliveredTime);
            }
            final Long _tmpReadTime;
            if (_cursor.isNull(_cursorIndexOfReadTime)) {
              _tmpReadTime = null;
            } else {
              _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
            }
            final Long _tmpSentTime;
            if (_cursor.isNull(_cursorIndexOfSentTime)) {
              _tmpSentTime = null;
            } else {
              _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
            }
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            final long _tmpOrderKey;
            _tmpOrderKey = _cursor.getLong(_cursorIndexOfOrderKey);
            final int _tmpCometMessageId;
            _tmpCometMessageId = _cursor.getInt(_cursorIndexOfCometMessageId);
            final String _tmpCometChatType;
            if (_cursor.isNull(_cursorIndexOfCometChatType)) {
              _tmpCometChatType = null;
            } else {
              _tmpCometChatType = _cursor.getString(_cursorIndexOfCometChatType);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpFileUrl;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmpFileUrl = null;
            } else {
              _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final Long _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            }
            final String _tmpFileLocalPath;
            if (_cursor.isNull(_cursorIndexOfFileLocalPath)) {
              _tmpFileLocalPath = null;
            } else {
              _tmpFileLocalPath = _cursor.getString(_cursorIndexOfFileLocalPath);
            }
            final boolean _tmpIsConnectMessage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsConnectMessage);
            _tmpIsConnectMessage = _tmp != 0;
            final String _tmpProfileType;
            _tmpProfileType = _cursor.getString(_cursorIndexOfProfileType);
            final boolean _tmpIsCannedMessage;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsCannedMessage);
            _tmpIsCannedMessage = _tmp_1 != 0;
            _result = new ChatMessageDaoModel(_tmpMessageId,_tmpFrom,_tmpTo,_tmpMessageText,_tmpMeetingDuration,_tmpMeetingStatus,_tmpType,_tmpActionTime,_tmpDeletedTime,_tmpDeliveredTime,_tmpReadTime,_tmpSentTime,_tmpSenderName,_tmpOrderKey,_tmpCometMessageId,_tmpCometChatType,_tmpFileName,_tmpFileUrl,_tmpFileSize,_tmpFileLocalPath,_tmpIsConnectMessage,_tmpProfileType,_tmpIsCannedMessage);
          } else {
            // The null result is returned to the LiveData, which passes it on to observers as a
            // value.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes after every run, while the pooled query lives until finalize.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns messages from the given sender whose sentTime is NULL or 0, oldest actionTime first.
   * from is compared with =, so the match is exact.
   */
  @Override
  public List<ChatMessageDaoModel> findMessageModelsForMember(final String from) {
    // Unlike the conversation queries, ties on actionTime are not broken by orderKey, so their
    // order is whatever SQLite returns.
    final String _sql = "Select * FROM ChatMessageDaoModel WHERE (sentTime IS NULL OR sentTime = 0) AND `from`=? ORDER BY actionTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, from);
    database.assertNotSuspendingTransaction();
    // The query runs on the calling thread and blocks it until the cursor is filled.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfMeetingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDuration");
      final int _cursorIndexOfMeetingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfCometMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "cometMessageId");
      final int _cursorIndexOfCometChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "cometChatType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocalPath");
      final int _cursorIndexOfIsConnectMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectMessage");
      final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileType");
      final int _cursorIndexOfIsCannedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isCannedMessage");
      // When no messages are unsent, this returns an empty list.
      final List<ChatMessageDaoModel> _result = new ArrayList<ChatMessageDaoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageDaoModel _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        final String _tmpMessageText;
        _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        final String _tmpMeetingDuration;
        _tmpMeetingDuration = _cursor.getString(_cursorIndexOfMeetingDuration);
        final String _tmpMeetingStatus;
        _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final long _tmpActionTime;
        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
        final long _tmpDeletedTime;
        _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
        final Long _tmpDeliveredTime;
        if (_cursor.isNull(_cursorIndexOfDeliveredTime)) {
          _tmpDeliveredTime = null;
        } else {
          _tmpDeliveredTime = _cursor.getLong(_cursorIndexOfDeliveredTime);
        }
        final Long _tmpReadTime;
        if (_cursor.isNull(_cursorIndexOfReadTime)) {
          _tmpReadTime = null;
        } else {
          _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        }
        final Long _tmpSentTime;
        if (_cursor.isNull(_cursorIndexOfSentTime)) {
          _tmpSentTime = null;
        } else {
          _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
        }
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final long _tmpOrderKey;
        _tmpOrderKey = _cursor.getLong(_cursorIndexOfOrderKey);
        final int _tmpCometMessageId;
        _tmpCometMessageId = _cursor.getInt(_cursorIndexOfCometMessageId);
        final String _tmpCometChatType;
        if (_cursor.isNull(_cursorIndexOfCometChatType)) {
          _tmpCometChatType = null;
        } else {
          _tmpCometChatType = _cursor.getString(_cursorIndexOfCometChatType);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileLocalPath;
        if (_cursor.isNull(_cursorIndexOfFileLocalPath)) {
          _tmpFileLocalPath = null;
        } else {
          _tmpFileLocalPath = _cursor.getString(_cursorIndexOfFileLocalPath);
        }
        final boolean _tmpIsConnectMessage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConnectMessage);
        _tmpIsConnectMessage = _tmp != 0;
        final String _tmpProfileType;
        _tmpProfileType = _cursor.getString(_cursorIndexOfProfileType);
        final boolean _tmpIsCannedMessage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCannedMessage);
        _tmpIsCannedMessage = _tmp_1 != 0;
        _item = new ChatMessageDaoModel(_tmpMessageId,_tmpFrom,_tmpTo,_tmpMessageText,_tmpMeetingDuration,_tmpMeetingStatus,_tmpType,_tmpActionTime,_tmpDeletedTime,_tmpDeliveredTime,_tmpReadTime,_tmpSentTime,_tmpSenderName,_tmpOrderKey,_tmpCometMessageId,_tmpCometChatType,_tmpFileName,_tmpFileUrl,_tmpFileSize,_tmpFileLocalPath,_tmpIsConnectMessage,_tmpProfileType,_tmpIsCannedMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released in finally, so it returns to the pool even if mapping a row throws.
      _statement.release();
    }
  }

  /**
   * Writes one model in its own transaction. Because the adapter uses INSERT OR REPLACE, inserting
   * the same messageId twice leaves only the second version.
   */
  @Override
  public void insertMessage(final ChatMessageDaoModel myMatches) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The adapter acquires its statement, binds the model through bind, executes it and releases
      // the statement.
      this.insertionAdapter.insert(myMatches);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction. If any row throws, the transaction is not marked
   * successful and none of the rows are kept. An empty list commits with nothing written.
   */
  @Override
  public void insertMessages(final List<ChatMessageDaoModel> chatMessages) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The adapter reuses one compiled statement and binds and executes it once per element.
      // Three models mean three executions inside this transaction.
      this.insertionAdapter.insert(chatMessages);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns every stored messageId. The query has no ORDER BY, so the order is whatever SQLite
   * produces.
   */
  @Override
  public List<String> getAllMessageIds() {
    final String _sql = "Select messageId  FROM ChatMessageDaoModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // messageId is the only selected column, at index 0.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes every row in one transaction. Observers of the table are then refreshed and see empty
   * results.
   */
  @Override
  public void clearMessages() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    try {
      this.database.beginTransaction();
      try {
        // No arguments are bound, because the DELETE has no WHERE clause.
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Deletes the row or rows whose messageId equals the argument. If nothing matches, nothing
   * changes.
   */
  @Override
  public void deleteMessageById(final String messageId) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteByMessageIdStatement.acquire();
    int _argIndex = 1;
    // The argument index starts at 1, matching the single placeholder in the statement's SQL.
    _stmt.bindString(_argIndex, messageId);
    try {
      this.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.database.setTransactionSuccessful();
      } finally {
        this.database.endTransaction();
      }
    } finally {
      this.deleteByMessageIdStatement.release(_stmt);
    }
  }

  /**
   * Returns messages addressed to the given recipient whose deliveredTime is NULL or 0, oldest
   * first. to is compared with =, so the match is exact.
   */
  @Override
  public List<ChatMessageDaoModel> loadMemberMessages(final String to) {
    final String _sql = "Select * FROM ChatMessageDaoModel WHERE (deliveredTime IS NULL OR deliveredTime = 0) AND `to`=? ORDER BY actionTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The recipient is bound as the only argument.
    _statement.bindString(_argIndex, to);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfMeetingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDuration");
      final int _cursorIndexOfMeetingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfCometMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "cometMessageId");
      final int _cursorIndexOfCometChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "cometChatType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocalPath");
      final int _cursorIndexOfIsConnectMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectMessage");
      final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileType");
      final int _cursorIndexOfIsCannedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isCannedMessage");
      // When every message to this recipient has a nonzero deliveredTime, the result is an empty
      // list.
      final List<ChatMessageDaoModel> _result = new ArrayList<ChatMessageDaoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageDaoModel _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        final String _tmpMessageText;
        _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        final String _tmpMeetingDuration;
        _tmpMeetingDuration = _cursor.getString(_cursorIndexOfMeetingDuration);
        final String _tmpMeetingStatus;
        _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final long _tmpActionTime;
        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
        final long _tmpDeletedTime;
        _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
        final Long _tmpDeliveredTime;
        if (_cursor.isNull(_cursorIndexOfDeliveredTime)) {
          _tmpDeliveredTime = null;
        } else {
          _tmpDeliveredTime = _cursor.getLong(_cursorIndexOfDeliveredTime);
        }
        final Long _tmpReadTime;
        if (_cursor.isNull(_cursorIndexOfReadTime)) {
          _tmpReadTime = null;
        } else {
          _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        }
        final Long _tmpSentTime;
        if (_cursor.isNull(_cursorIndexOfSentTime)) {
          _tmpSentTime = null;
        } else {
          _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
        }
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final long _tmpOrderKey;
        _tmpOrderKey = _cursor.getLong(_cursorIndexOfOrderKey);
        final int _tmpCometMessageId;
        _tmpCometMessageId = _cursor.getInt(_cursorIndexOfCometMessageId);
        final String _tmpCometChatType;
        if (_cursor.isNull(_cursorIndexOfCometChatType)) {
          _tmpCometChatType = null;
        } else {
          _tmpCometChatType = _cursor.getString(_cursorIndexOfCometChatType);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileLocalPath;
        if (_cursor.isNull(_cursorIndexOfFileLocalPath)) {
          _tmpFileLocalPath = null;
        } else {
          _tmpFileLocalPath = _cursor.getString(_cursorIndexOfFileLocalPath);
        }
        final boolean _tmpIsConnectMessage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConnectMessage);
        _tmpIsConnectMessage = _tmp != 0;
        final String _tmpProfileType;
        _tmpProfileType = _cursor.getString(_cursorIndexOfProfileType);
        final boolean _tmpIsCannedMessage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCannedMessage);
        _tmpIsCannedMessage = _tmp_1 != 0;
        _item = new ChatMessageDaoModel(_tmpMessageId,_tmpFrom,_tmpTo,_tmpMessageText,_tmpMeetingDuration,_tmpMeetingStatus,_tmpType,_tmpActionTime,_tmpDeletedTime,_tmpDeliveredTime,_tmpReadTime,_tmpSentTime,_tmpSenderName,_tmpOrderKey,_tmpCometMessageId,_tmpCometChatType,_tmpFileName,_tmpFileUrl,_tmpFileSize,_tmpFileLocalPath,_tmpIsConnectMessage,_tmpProfileType,_tmpIsCannedMessage);
        _result.add(_item);
      }
      // The mapped models come out in ascending actionTime order, as read from the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns full models ordered newest actionTime first. Rows are mapped the same way as in
   * loadMemberMessages, and the argument is compared with LIKE.
   */
  @Override
  public List<ChatMessageDaoModel> loadMemberMessageHistory(final String to) {
    final String _sql = "Select * FROM ChatMessageDaoModel WHERE readTime IS NULL OR readTime = 0 AND `to` like ? ORDER BY actionTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The value is bound as text. Any % or _ in it acts as a LIKE wildcard.
    _statement.bindString(_argIndex, to);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfMessageText = CursorUtil.getColumnIndexOrThrow(_cursor, "messageText");
      final int _cursorIndexOfMeetingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingDuration");
      final int _cursorIndexOfMeetingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "meetingStatus");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfDeletedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedTime");
      final int _cursorIndexOfDeliveredTime = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveredTime");
      final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "readTime");
      final int _cursorIndexOfSentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentTime");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
      final int _cursorIndexOfOrderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "orderKey");
      final int _cursorIndexOfCometMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "cometMessageId");
      final int _cursorIndexOfCometChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "cometChatType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfFileLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLocalPath");
      final int _cursorIndexOfIsConnectMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnectMessage");
      final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileType");
      final int _cursorIndexOfIsCannedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isCannedMessage");
      // The list is sized from the cursor's row count before the rows are read.
      final List<ChatMessageDaoModel> _result = new ArrayList<ChatMessageDaoModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageDaoModel _item;
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpFrom;
        _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        final String _tmpTo;
        _tmpTo = _cursor.getString(_cursorIndexOfTo);
        final String _tmpMessageText;
        _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
        final String _tmpMeetingDuration;
        _tmpMeetingDuration = _cursor.getString(_cursorIndexOfMeetingDuration);
        final String _tmpMeetingStatus;
        _tmpMeetingStatus = _cursor.getString(_cursorIndexOfMeetingStatus);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final long _tmpActionTime;
        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
        final long _tmpDeletedTime;
        _tmpDeletedTime = _cursor.getLong(_cursorIndexOfDeletedTime);
        final Long _tmpDeliveredTime;
        if (_cursor.isNull(_cursorIndexOfDeliveredTime)) {
          _tmpDeliveredTime = null;
        } else {
          _tmpDeliveredTime = _cursor.getLong(_cursorIndexOfDeliveredTime);
        }
        final Long _tmpReadTime;
        if (_cursor.isNull(_cursorIndexOfReadTime)) {
          _tmpReadTime = null;
        } else {
          _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
        }
        final Long _tmpSentTime;
        if (_cursor.isNull(_cursorIndexOfSentTime)) {
          _tmpSentTime = null;
        } else {
          _tmpSentTime = _cursor.getLong(_cursorIndexOfSentTime);
        }
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        final long _tmpOrderKey;
        _tmpOrderKey = _cursor.getLong(_cursorIndexOfOrderKey);
        final int _tmpCometMessageId;
        _tmpCometMessageId = _cursor.getInt(_cursorIndexOfCometMessageId);
        final String _tmpCometChatType;
        if (_cursor.isNull(_cursorIndexOfCometChatType)) {
          _tmpCometChatType = null;
        } else {
          _tmpCometChatType = _cursor.getString(_cursorIndexOfCometChatType);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFileUrl;
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _tmpFileUrl = null;
        } else {
          _tmpFileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        final Long _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        }
        final String _tmpFileLocalPath;
        if (_cursor.isNull(_cursorIndexOfFileLocalPath)) {
          _tmpFileLocalPath = null;
        } else {
          _tmpFileLocalPath = _cursor.getString(_cursorIndexOfFileLocalPath);
        }
        final boolean _tmpIsConnectMessage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsConnectMessage);
        _tmpIsConnectMessage = _tmp != 0;
        final String _tmpProfileType;
        _tmpProfileType = _cursor.getString(_cursorIndexOfProfileType);
        final boolean _tmpIsCannedMessage;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCannedMessage);
        _tmpIsCannedMessage = _tmp_1 != 0;
        _item = new ChatMessageDaoModel(_tmpMessageId,_tmpFrom,_tmpTo,_tmpMessageText,_tmpMeetingDuration,_tmpMeetingStatus,_tmpType,_tmpActionTime,_tmpDeletedTime,_tmpDeliveredTime,_tmpReadTime,_tmpSentTime,_tmpSenderName,_tmpOrderKey,_tmpCometMessageId,_tmpCometChatType,_tmpFileName,_tmpFileUrl,_tmpFileSize,_tmpFileLocalPath,_tmpIsConnectMessage,_tmpProfileType,_tmpIsCannedMessage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released with the cursor, because this read runs only once.
      _statement.release();
    }
  }

  /**
   * Returns cometMessageId values from messages whose sender matches with LIKE and whose readTime
   * is NULL or 0, oldest first. Only that one column is selected.
   */
  @Override
  public List<Integer> getCometIds(final String from) {
    final String _sql = "Select cometMessageId FROM ChatMessageDaoModel WHERE (readTime IS NULL OR readTime = 0) AND `from` like ? ORDER BY actionTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, from);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is cometMessageId, read as an int and boxed into the list.
        _item = _cursor.getInt(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns messageId values ordered by ascending actionTime. The single argument is bound as text
   * and compared with = against from.
   */
  @Override
  public List<String> getMessageIdsForProfile(final String from) {
    final String _sql = "Select messageId FROM ChatMessageDaoModel WHERE readTime IS NULL OR readTime = 0 AND `from`=? ORDER BY actionTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, from);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // messageId is the only selected column, at index 0.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gives the anonymous Callable classes in the observable methods access to the private database
   * field.
   */
  static RoomDatabase getDatabase(ChatMessageDaoImpl daoImpl) {
    return daoImpl.database;
  }
}
