/*
 * Creates PremiumMessageProvider from an IPreferenceHelper for the dependency injector, in the
 * same way as the writer's factory. The provider is stored unresolved at construction and is only
 * called when get runs.
 */
package com.zalvara.android.data.preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumMessageProvider_Factory implements Factory<PremiumMessageProvider> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public PremiumMessageProvider_Factory(Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PremiumMessageProvider get() {
    // Builds a new PremiumMessageProvider on every call.
    return newInstance(preferenceHelperProvider.get());
  }

  public static PremiumMessageProvider_Factory create(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new PremiumMessageProvider_Factory(preferenceHelperProvider);
  }

  public static PremiumMessageProvider newInstance(IPreferenceHelper preferenceHelper) {
    return new PremiumMessageProvider(preferenceHelper);
  }
}
