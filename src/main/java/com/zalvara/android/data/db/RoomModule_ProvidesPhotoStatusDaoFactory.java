/*
 * Supplies the PhotoRequestDao to Dagger: get() takes the database from dbProvider and hands it to
 * RoomModule.providesPhotoStatusDao.
 */
package com.zalvara.android.data.db;

import javax.inject.Provider;

import app.profile4.PhotoRequestDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesPhotoStatusDaoFactory implements Factory<PhotoRequestDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesPhotoStatusDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call asks dbProvider and the module again; this class caches nothing.
   */
  @Override
  public PhotoRequestDao get() {
    return providesPhotoStatusDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesPhotoStatusDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesPhotoStatusDaoFactory(module, dbProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers never receive a null DAO.
   */
  public static PhotoRequestDao providesPhotoStatusDao(RoomModule instance, RoomAppDatabase db) {
    return Preconditions.checkNotNull(instance.providesPhotoStatusDao(db));
  }
}
