/*
 * Supplies the ProfileTypeDao to Dagger: get() takes the database from dbProvider and hands it to
 * RoomModule.providesProfileTypeDetailDao.
 */
package com.zalvara.android.data.db;

import javax.inject.Provider;

import app.chat.labels.ProfileTypeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesProfileTypeDetailDaoFactory implements Factory<ProfileTypeDao> {
  private final RoomModule module;

  /**
   * Resolved only inside get(), not when the factory is built.
   */
  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesProfileTypeDetailDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call asks dbProvider and the module again; this class caches nothing.
   */
  @Override
  public ProfileTypeDao get() {
    return providesProfileTypeDetailDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesProfileTypeDetailDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesProfileTypeDetailDaoFactory(module, dbProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers never receive a null DAO.
   */
  public static ProfileTypeDao providesProfileTypeDetailDao(RoomModule instance,
      RoomAppDatabase db) {
    return Preconditions.checkNotNull(instance.providesProfileTypeDetailDao(db));
  }
}
