/*
 * Supplies PrefSaverOld instances to the dependency injector by taking each of its five
 * collaborators from a Provider and passing them to the constructor in a fixed order. create
 * builds the factory from the providers, get resolves them on each call, and newInstance accepts
 * objects that are already resolved.
 */
package com.zalvara.android.data.preference;

import com.zalvara.android.feature.app_update.data.InAppUpdateLocalStorage;

import dagger.internal.Factory;

import experiments.di.ExperimentStore;
import experiments.di.PreferenceStore;

import javax.inject.Provider;

public final class PrefSaverOld_Factory implements Factory<PrefSaverOld> {
  private final Provider<PreferenceUtil> oldPrefProvider;

  private final Provider<PreferenceStore> prefStoreProvider;

  private final Provider<ExperimentStore> experimentStoreProvider;

  private final Provider<IPreferenceHelper> appPreferenceHelperProvider;

  private final Provider<InAppUpdateLocalStorage> inAppUpdateLocalStorageProvider;

  /**
   * The providers are stored without being called, so no dependency is resolved until get runs.
   */
  public PrefSaverOld_Factory(Provider<PreferenceUtil> oldPrefProvider,
      Provider<PreferenceStore> prefStoreProvider,
      Provider<ExperimentStore> experimentStoreProvider,
      Provider<IPreferenceHelper> appPreferenceHelperProvider,
      Provider<InAppUpdateLocalStorage> inAppUpdateLocalStorageProvider) {
    this.oldPrefProvider = oldPrefProvider;
    this.prefStoreProvider = prefStoreProvider;
    this.experimentStoreProvider = experimentStoreProvider;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
    this.inAppUpdateLocalStorageProvider = inAppUpdateLocalStorageProvider;
  }

  @Override
  public PrefSaverOld get() {
    // Calls every provider's get on each call, so whether the five dependencies are shared or
    // fresh depends on their own bindings. This factory itself builds a new PrefSaverOld every
    // time, and the argument order must match PrefSaverOld's constructor.
    return newInstance(oldPrefProvider.get(), prefStoreProvider.get(), experimentStoreProvider.get(), appPreferenceHelperProvider.get(), inAppUpdateLocalStorageProvider.get());
  }

  public static PrefSaverOld_Factory create(Provider<PreferenceUtil> oldPrefProvider,
      Provider<PreferenceStore> prefStoreProvider,
      Provider<ExperimentStore> experimentStoreProvider,
      Provider<IPreferenceHelper> appPreferenceHelperProvider,
      Provider<InAppUpdateLocalStorage> inAppUpdateLocalStorageProvider) {
    return new PrefSaverOld_Factory(oldPrefProvider, prefStoreProvider, experimentStoreProvider, appPreferenceHelperProvider, inAppUpdateLocalStorageProvider);
  }

  public static PrefSaverOld newInstance(PreferenceUtil oldPref, PreferenceStore prefStore,
      ExperimentStore experimentStore, IPreferenceHelper appPreferenceHelper,
      InAppUpdateLocalStorage inAppUpdateLocalStorage) {
    return new PrefSaverOld(oldPref, prefStore, experimentStore, appPreferenceHelper, inAppUpdateLocalStorage);
  }
}
