/*
 * Supplies the MeetsDao to Dagger: get() takes the database from dbProvider and hands it to
 * RoomModule.providesMeetsDao.
 */
package com.zalvara.android.data.db;

import com.zalvara.android.feature.chat.meet_tab.MeetsDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesMeetsDaoFactory implements Factory<MeetsDao> {
  private final RoomModule module;

  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesMeetsDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call asks dbProvider and the module again; this class caches nothing.
   */
  @Override
  public MeetsDao get() {
    return providesMeetsDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesMeetsDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesMeetsDaoFactory(module, dbProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers never receive a null DAO.
   */
  public static MeetsDao providesMeetsDao(RoomModule instance, RoomAppDatabase db) {
    return Preconditions.checkNotNull(instance.providesMeetsDao(db));
  }
}
