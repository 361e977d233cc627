/*
 * Supplies the ErrorLabelMappingDao to Dagger: get() takes the database from dbProvider and hands
 * it to RoomModule.providesErrorLabelMapper.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.data.Dao.ErrorLabelMappingDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesErrorLabelMapperFactory implements Factory<ErrorLabelMappingDao> {
  private final RoomModule module;

  /**
   * Resolved only inside get(), not when the factory is built.
   */
  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesErrorLabelMapperFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call asks dbProvider and the module again; this class caches nothing.
   */
  @Override
  public ErrorLabelMappingDao get() {
    return providesErrorLabelMapper(module, dbProvider.get());
  }

  public static RoomModule_ProvidesErrorLabelMapperFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesErrorLabelMapperFactory(module, dbProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers never receive a null DAO.
   */
  public static ErrorLabelMappingDao providesErrorLabelMapper(RoomModule instance,
      RoomAppDatabase db) {
    return Preconditions.checkNotNull(instance.providesErrorLabelMapper(db));
  }
}
