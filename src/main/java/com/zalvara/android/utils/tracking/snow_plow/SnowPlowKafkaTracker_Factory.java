/*
 * Dagger factory for SnowPlowKafkaTracker, whose single dependency is an IPreferenceHelper. get()
 * reads the helper from its provider on each call and builds a fresh tracker through newInstance.
 * create wraps the provider, and no tracker is retained.
 */
package com.zalvara.android.utils.tracking.snow_plow;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SnowPlowKafkaTracker_Factory implements Factory<SnowPlowKafkaTracker> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public SnowPlowKafkaTracker_Factory(Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  /**
   * The provider is consulted anew on every call, so a new tracker is built each time.
   */
  @Override
  public SnowPlowKafkaTracker get() {
    return newInstance(preferenceHelperProvider.get());
  }

  public static SnowPlowKafkaTracker_Factory create(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new SnowPlowKafkaTracker_Factory(preferenceHelperProvider);
  }

  public static SnowPlowKafkaTracker newInstance(IPreferenceHelper preferenceHelper) {
    return new SnowPlowKafkaTracker(preferenceHelper);
  }
}
