/*
 * Produces a MelbeLixDataSource by feeding the MelbeLixApi from
 * MelbeLixServiceFactory.provideService0 to provideMelbeLixLoader on the MelbeLixModule singleton.
 */
package app.melbelix;

import valtevia.MelbeLixApi;
import valtevia.MelbeLixDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a MelbeLixDataSource with no injected providers.
 */
public final class MelbeLixDataSourceFactory implements Factory<MelbeLixDataSource> {
  public static MelbeLixDataSource provideService(MelbeLixModule module,
      MelbeLixApi api) {
    return Preconditions.checkNotNullFromProvides(module.provideMelbeLixLoader(api));
  }

  @Override
  public MelbeLixDataSource get() {
    // Both calls run on each get(), and a null loader throws through Preconditions.
    return provideService(MelbeLixModule.INSTANCE, MelbeLixServiceFactory.provideService0());
  }
}
