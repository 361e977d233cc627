package app.di5;

import app.addons3.AddonsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceFactory implements Factory<AddonsService> {
  /**
   * Returns provideHeaderStore's AddonsService, and throws if that result is null.
   */
  public static AddonsService create(SoaApiModule soaApiModule) {
    return Preconditions.checkNotNullFromProvides(soaApiModule.provideHeaderStore());
  }
}
