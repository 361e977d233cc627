/*
 * Dagger factory for OnboardingPostLoginApiSoa, built from a Retrofit instance and a provider of
 * header maps. get() resolves Retrofit right away but hands over the header provider itself.
 */
package com.zalvara.android.repo.onboarding;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;

public final class OnboardingPostLoginApiSoa_Factory implements Factory<OnboardingPostLoginApiSoa> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Map<String, String>> soaHeaderBundleProvider;

  public OnboardingPostLoginApiSoa_Factory(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaHeaderBundleProvider) {
    this.retrofitProvider = retrofitProvider;
    this.soaHeaderBundleProvider = soaHeaderBundleProvider;
  }

  @Override
  public OnboardingPostLoginApiSoa get() {
    // The header provider is passed unresolved, so the API object reads the map through it when it
    // needs one. It does not hold a single map fixed at construction.
    return newInstance(retrofitProvider.get(), soaHeaderBundleProvider);
  }

  public static OnboardingPostLoginApiSoa_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<Map<String, String>> soaHeaderBundleProvider) {
    return new OnboardingPostLoginApiSoa_Factory(retrofitProvider, soaHeaderBundleProvider);
  }

  public static OnboardingPostLoginApiSoa newInstance(Retrofit retrofit,
      Provider<Map<String, String>> soaHeaderBundleProvider) {
    return new OnboardingPostLoginApiSoa(retrofit, soaHeaderBundleProvider);
  }
}
