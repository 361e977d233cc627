/*
 * Hands out the AddonsService from SoaApiModule.provideHeaderStore, which needs no dependencies.
 */
package app.di5;

import app.addons3.AddonsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceFactory implements Factory<AddonsService> {
  private final SoaApiModule module;

  public DataSourceFactory(SoaApiModule module) {
    this.module = module;
  }

  @Override
  public AddonsService get() {
    return create(module);
  }

  /**
   * Returns the service itself, not a factory, once its non-null check passes.
   */
  public static AddonsService create(SoaApiModule soaApiModule) {
    return Preconditions.checkNotNullFromProvides(soaApiModule.provideHeaderStore());
  }
}
