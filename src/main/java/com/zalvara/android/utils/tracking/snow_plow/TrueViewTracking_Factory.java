/*
 * Dagger factory for TrueViewTracking. It depends on the concrete AppPreferenceHelper rather than
 * the IPreferenceHelper interface, so the graph needs a binding for that class. get() fetches the
 * helper and builds a new TrueViewTracking through newInstance. create wraps the provider.
 */
package com.zalvara.android.utils.tracking.snow_plow;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TrueViewTracking_Factory implements Factory<TrueViewTracking> {
  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  public TrueViewTracking_Factory(Provider<AppPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public TrueViewTracking get() {
    return newInstance(preferenceHelperProvider.get());
  }

  public static TrueViewTracking_Factory create(
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    return new TrueViewTracking_Factory(preferenceHelperProvider);
  }

  public static TrueViewTracking newInstance(AppPreferenceHelper preferenceHelper) {
    return new TrueViewTracking(preferenceHelper);
  }
}
