/*
 * Dagger factory for ViewedUnviewedBatchTracking, whose dependency is the concrete
 * AppPreferenceHelper. On each get() it takes the helper from its provider and constructs a new
 * tracking object via newInstance, keeping no instance itself. create is the static entry that
 * wraps the provider.
 */
package com.zalvara.android.utils.tracking.snow_plow;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ViewedUnviewedBatchTracking_Factory implements Factory<ViewedUnviewedBatchTracking> {
  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  public ViewedUnviewedBatchTracking_Factory(
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public ViewedUnviewedBatchTracking get() {
    return newInstance(preferenceHelperProvider.get());
  }

  public static ViewedUnviewedBatchTracking_Factory create(
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    return new ViewedUnviewedBatchTracking_Factory(preferenceHelperProvider);
  }

  /**
   * Builds the object from a helper the caller already holds, bypassing the provider.
   */
  public static ViewedUnviewedBatchTracking newInstance(AppPreferenceHelper preferenceHelper) {
    return new ViewedUnviewedBatchTracking(preferenceHelper);
  }
}
