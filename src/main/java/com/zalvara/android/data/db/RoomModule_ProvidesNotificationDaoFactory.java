/*
 * Supplies the NotificationDao to Dagger: get() takes the database from dbProvider and hands it to
 * RoomModule.providesNotificationDao.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.data.Dao.notification.NotificationDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesNotificationDaoFactory implements Factory<NotificationDao> {
  private final RoomModule module;

  /**
   * Resolved only inside get(), not when the factory is built.
   */
  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesNotificationDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call asks dbProvider and the module again; this class caches nothing.
   */
  @Override
  public NotificationDao get() {
    return providesNotificationDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesNotificationDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesNotificationDaoFactory(module, dbProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers never receive a null DAO.
   */
  public static NotificationDao providesNotificationDao(RoomModule instance, RoomAppDatabase db) {
    return Preconditions.checkNotNull(instance.providesNotificationDao(db));
  }
}
