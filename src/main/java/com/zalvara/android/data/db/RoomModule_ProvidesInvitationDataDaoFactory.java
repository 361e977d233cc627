/*
 * Supplies the InboxDataDao to Dagger: get() takes the database from dbProvider and hands it to
 * RoomModule.providesInvitationDataDao.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesInvitationDataDaoFactory implements Factory<InboxDataDao> {
  private final RoomModule module;

  /**
   * Resolved only inside get(), not when the factory is built.
   */
  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesInvitationDataDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call asks dbProvider and the module again; this class caches nothing.
   */
  @Override
  public InboxDataDao get() {
    return providesInvitationDataDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesInvitationDataDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesInvitationDataDaoFactory(module, dbProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers never receive a null DAO.
   */
  public static InboxDataDao providesInvitationDataDao(RoomModule instance, RoomAppDatabase db) {
    return Preconditions.checkNotNull(instance.providesInvitationDataDao(db));
  }
}
