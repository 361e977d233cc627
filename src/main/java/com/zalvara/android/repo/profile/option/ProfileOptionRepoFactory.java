/*
 * Dagger factory for ProfileOptionRepositoryImpl, combining a Retrofit instance, a header-map
 * provider and a preference helper. Like the onboarding SOA factory, it resolves Retrofit and the
 * helper on each get() but passes the header provider through unresolved. Every get() builds a new
 * repository.
 */
package com.zalvara.android.repo.profile.option;

import com.zalvara.android.data.preference.IPreferenceHelper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileOptionRepoFactory implements Factory<ProfileOptionRepositoryImpl> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> soaHeaderBundleProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public ProfileOptionRepoFactory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaHeaderBundleProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.retrofitProvider = retrofitProvider;
    this.soaHeaderBundleProvider = soaHeaderBundleProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ProfileOptionRepositoryImpl get() {
    return newInstance(retrofitProvider.get(), soaHeaderBundleProvider, preferenceHelperProvider.get());
  }

  public static ProfileOptionRepoFactory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaHeaderBundleProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new ProfileOptionRepoFactory(retrofitProvider, soaHeaderBundleProvider, preferenceHelperProvider);
  }

  /**
   * The mix of resolved objects and one Provider mirrors the repository's constructor. Changing
   * the header argument to a plain Map would also require changing get().
   */
  public static ProfileOptionRepositoryImpl newInstance(Retrofit retrofit,
      Provider<Map<String, String>> soaHeaderBundleProvider, IPreferenceHelper preferenceHelper) {
    return new ProfileOptionRepositoryImpl(retrofit, soaHeaderBundleProvider, preferenceHelper);
  }
}
