/*
 * Dagger factory for SnowPlowBatchTracker, built from an IPreferenceHelper. Each get() fetches the
 * helper from the provider and hands it to newInstance, which constructs a new tracker. The
 * factory stores only the provider and no tracker.
 */
package com.zalvara.android.utils.tracking.snow_plow;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SnowPlowBatchTracker_Factory implements Factory<SnowPlowBatchTracker> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public SnowPlowBatchTracker_Factory(Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public SnowPlowBatchTracker get() {
    return newInstance(preferenceHelperProvider.get());
  }

  public static SnowPlowBatchTracker_Factory create(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new SnowPlowBatchTracker_Factory(preferenceHelperProvider);
  }

  /**
   * Lets callers build a tracker straight from a helper without a provider.
   */
  public static SnowPlowBatchTracker newInstance(IPreferenceHelper preferenceHelper) {
    return new SnowPlowBatchTracker(preferenceHelper);
  }
}
