package app.melbelix;

import valtevia.MelbeLixApi;
import valtevia.MelbeLixDataSource;
import xq1.d_2;
import xq1.g_2;

/**
 * Supplies a MelbeLixDataSource with no injected providers.
 */
public final class MelbeLixDataSourceFactory implements d_2<MelbeLixDataSource> {
  public static MelbeLixDataSource provideService(MelbeLixModule module,
      MelbeLixApi api) {
    return g_2.d(module.provideMelbeLixLoader(api));
  }

  @Override
  public MelbeLixDataSource get() {
    // Uses the module singleton and asks the static service factory for a fresh API on every call.
    return provideService(MelbeLixModule.INSTANCE, MelbeLixServiceFactory.provideService0());
  }
}
