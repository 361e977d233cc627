/*
 * Supplies the ProfileCache to Dagger: get() takes the database from dbProvider and hands it to
 * RoomModule.providesProfileDetailDao.
 */
package com.zalvara.android.data.db;

import javax.inject.Provider;

import app.profile.db.ProfileCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesProfileDetailDaoFactory implements Factory<ProfileCache> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesProfileDetailDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call asks dbProvider and the module again; this class caches nothing.
   */
  @Override
  public ProfileCache get() {
    return providesProfileDetailDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesProfileDetailDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesProfileDetailDaoFactory(module, dbProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers never receive a null
   * cache.
   */
  public static ProfileCache providesProfileDetailDao(RoomModule instance, RoomAppDatabase db) {
    return Preconditions.checkNotNull(instance.providesProfileDetailDao(db));
  }
}
