/*
 * Writes InboxData rows, either as a batch insert that replaces rows sharing a profile id or as a
 * delete of the whole table. Each row's InvitationData and InvitationDetails fields are flattened
 * into one row's columns, and ProfileConverters turns two of them into JSON text. Both writes run
 * in a transaction of their own.
 */
package com.zalvara.android.feature.profile.detail.data.inbox.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.profile.db.ProfileConverters;

import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData;
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InboxDataDao_Impl implements InboxDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<InboxData> __insertionAdapterOfInboxData;

  // One converter instance, created with the DAO, serves every row the insert binds.
  private final ProfileConverters __profileConverters = new ProfileConverters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InboxDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInboxData = new EntityInsertionAdapter<InboxData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `InboxData` (`profileId`,`data`,`message`,`profileStatusMessage`,`actionstatusTime`,`actionstatustext`,`receivedNew`) VALUES (?,?,?,?,?,?,?)";
      }

      // Binds one entity to the seven placeholders in column order. These are the profile id, data
      // and message as JSON, the two nullable texts (bound as NULL when absent), the time as a
      // long, and receivedNew as 1 or 0.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final InboxData entity) {
        statement.bindString(1, entity.getProfileId());
        final InvitationData _tmpInvitationData = entity.getInvitationData();
        final String _tmp = __profileConverters.stringsToJson(_tmpInvitationData.getData());
        statement.bindString(2, _tmp);
        final String _tmp_1 = __profileConverters.footerToJson(_tmpInvitationData.getMessage());
        statement.bindString(3, _tmp_1);
        if (_tmpInvitationData.getProfileStatusMessage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpInvitationData.getProfileStatusMessage());
        }
        final InvitationDetails _tmpInvitationDetails = entity.getInvitationDetails();
        statement.bindLong(5, _tmpInvitationDetails.getActionstatusTime());
        if (_tmpInvitationDetails.getActionstatustext() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpInvitationDetails.getActionstatustext());
        }
        final int _tmp_2 = _tmpInvitationDetails.getReceivedNew() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM InboxData";
        return _query;
      }
    };
  }

  // The whole list is written in one transaction, so a failure on any row rolls back the rows
  // before it. When the list holds two entries with the same profile id, the later one replaces
  // the earlier, leaving one row. An empty list writes nothing.
  @Override
  public void insert(final List<InboxData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInboxData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every row, whatever the profile.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
