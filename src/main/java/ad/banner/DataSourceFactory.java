/*
 * A Dagger factory for AdBannerHelper: get() reads the stored provider and hands the launcher to
 * newInstance, which calls the constructor directly.
 */
package ad.banner;

import javax.inject.Provider;

import galderix.GaldeRixLauncher;

import dagger.internal.Factory;

/**
 * Builds AdBannerHelper from a single GaldeRixLauncher provider.
 */
public final class DataSourceFactory implements Factory<AdBannerHelper> {
  private final Provider<GaldeRixLauncher> provider;

  public DataSourceFactory(Provider<GaldeRixLauncher> provider) {
    this.provider = provider;
  }

  @Override
  public AdBannerHelper get() {
    // The provider is read on every call, so each get() builds a new helper.
    return newInstance(provider.get());
  }

  public static DataSourceFactory create(Provider<GaldeRixLauncher> provider) {
    return new DataSourceFactory(provider);
  }

  public static AdBannerHelper newInstance(GaldeRixLauncher galdeRixLauncher) {
    return new AdBannerHelper(galdeRixLauncher);
  }
}
