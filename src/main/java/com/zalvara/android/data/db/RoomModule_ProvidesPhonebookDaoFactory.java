/*
 * Supplies the ContactDetailsRepository to Dagger: get() takes the database from dbProvider and
 * hands it to RoomModule.providesPhonebookDao.
 */
package com.zalvara.android.data.db;

import contactdetails.ContactDetailsRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvidesPhonebookDaoFactory implements Factory<ContactDetailsRepository> {
  private final RoomModule module;

  /**
   * Resolved only inside get(), not when the factory is built.
   */
  private final Provider<RoomAppDatabase> dbProvider;

  public RoomModule_ProvidesPhonebookDaoFactory(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  /**
   * Each call asks dbProvider and the module again; this class caches nothing.
   */
  @Override
  public ContactDetailsRepository get() {
    return providesPhonebookDao(module, dbProvider.get());
  }

  public static RoomModule_ProvidesPhonebookDaoFactory create(RoomModule module,
      Provider<RoomAppDatabase> dbProvider) {
    return new RoomModule_ProvidesPhonebookDaoFactory(module, dbProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers never receive a null
   * repository.
   */
  public static ContactDetailsRepository providesPhonebookDao(RoomModule instance,
      RoomAppDatabase db) {
    return Preconditions.checkNotNull(instance.providesPhonebookDao(db));
  }
}
