/*
 * Builds PremiumMessagePreferenceWriter around an IPreferenceHelper for the dependency injector.
 * create wraps the provider, get resolves it and constructs a writer, and newInstance constructs
 * one from a helper the caller already holds.
 */
package com.zalvara.android.data.preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumMessagePreferenceWriter_Factory implements Factory<PremiumMessagePreferenceWriter> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public PremiumMessagePreferenceWriter_Factory(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PremiumMessagePreferenceWriter get() {
    // Nothing is cached here, so two get calls produce two separate writers.
    return newInstance(preferenceHelperProvider.get());
  }

  public static PremiumMessagePreferenceWriter_Factory create(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new PremiumMessagePreferenceWriter_Factory(preferenceHelperProvider);
  }

  public static PremiumMessagePreferenceWriter newInstance(
      IPreferenceHelper preferenceHelper) {
    return new PremiumMessagePreferenceWriter(preferenceHelper);
  }
}
