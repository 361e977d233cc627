/*
 * Dagger factory for SnowPlowRealtimeTracker, built from an IPreferenceHelper. Each get() asks the
 * provider for the helper and passes it to newInstance, which calls the constructor, so every call
 * returns a new tracker. create is the static way to wrap the provider.
 */
package com.zalvara.android.utils.tracking.snow_plow;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SnowPlowRealtimeTracker_Factory implements Factory<SnowPlowRealtimeTracker> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public SnowPlowRealtimeTracker_Factory(Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public SnowPlowRealtimeTracker get() {
    return newInstance(preferenceHelperProvider.get());
  }

  public static SnowPlowRealtimeTracker_Factory create(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new SnowPlowRealtimeTracker_Factory(preferenceHelperProvider);
  }

  /**
   * Direct construction path used when the helper is already available.
   */
  public static SnowPlowRealtimeTracker newInstance(IPreferenceHelper preferenceHelper) {
    return new SnowPlowRealtimeTracker(preferenceHelper);
  }
}
