/*
 * Dagger factory for ProjectTracking, whose only dependency is an IPreferenceHelper. get() fetches
 * the helper from its provider and builds a new ProjectTracking through newInstance, keeping no
 * instance. create wraps the provider.
 */
package com.zalvara.android.utils.tracking;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProjectTracking_Factory implements Factory<ProjectTracking> {
  private final Provider<IPreferenceHelper> appPreferenceHelperProvider;

  public ProjectTracking_Factory(Provider<IPreferenceHelper> appPreferenceHelperProvider) {
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public ProjectTracking get() {
    return newInstance(appPreferenceHelperProvider.get());
  }

  public static ProjectTracking_Factory create(
      Provider<IPreferenceHelper> appPreferenceHelperProvider) {
    return new ProjectTracking_Factory(appPreferenceHelperProvider);
  }

  /**
   * Constructs directly from a helper the caller already holds, without going through a provider.
   */
  public static ProjectTracking newInstance(IPreferenceHelper appPreferenceHelper) {
    return new ProjectTracking(appPreferenceHelper);
  }
}
