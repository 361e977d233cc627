/*
 * Supplies the RoomAppDatabase to Dagger by taking a Context from contextProvider and passing it
 * to RoomModule.provideRoomDatabase.
 */
package com.zalvara.android.data.db;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideRoomDatabaseFactory implements Factory<RoomAppDatabase> {
  private final RoomModule module;

  /**
   * Read only inside get(), not at construction.
   */
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideRoomDatabaseFactory(RoomModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks contextProvider and the module again; this class caches nothing.
   */
  @Override
  public RoomAppDatabase get() {
    return provideRoomDatabase(module, contextProvider.get());
  }

  public static RoomModule_ProvideRoomDatabaseFactory create(RoomModule module,
      Provider<Context> contextProvider) {
    return new RoomModule_ProvideRoomDatabaseFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers never receive a null
   * database.
   */
  public static RoomAppDatabase provideRoomDatabase(RoomModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideRoomDatabase(context));
  }
}
