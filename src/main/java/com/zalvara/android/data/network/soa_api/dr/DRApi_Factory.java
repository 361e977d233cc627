/*
 * Dagger factory that builds a DRApi from a Retrofit provider and a header-map provider.
 */
package com.zalvara.android.data.network.soa_api.dr;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class DRApi_Factory implements Factory<DRApi> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> soaBundleProvider;

  public DRApi_Factory(
      Provider<Retrofit> retrofitProvider, Provider<Map<String, String>> soaBundleProvider) {
    this.retrofitProvider = retrofitProvider;
    this.soaBundleProvider = soaBundleProvider;
  }

  @Override
  public DRApi get() {
    // Retrofit is resolved right away, but the map provider is passed on unresolved. So the header
    // map is not fetched while the DRApi is being built.
    return newInstance(retrofitProvider.get(), soaBundleProvider);
  }

  public static DRApi_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaBundleProvider) {
    return new DRApi_Factory(retrofitProvider, soaBundleProvider);
  }

  public static DRApi newInstance(Retrofit retrofit, Provider<Map<String, String>> soaBundleProvider) {
    return new DRApi(retrofit, soaBundleProvider);
  }
}
