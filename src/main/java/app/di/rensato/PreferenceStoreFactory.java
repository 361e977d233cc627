/*
 * Turns a PreferenceQueryRepository and an AppPreferenceHelper into an IncomeCurrencyMapper.
 * create() keeps both Providers, and get() reads each once before calling the constructor through
 * newInstance().
 */
package app.di.rensato;

import com.zalvara.android.data.preference.AppPreferenceHelper;

import dagger.internal.Factory;
import app.lookup.PreferenceQueryRepository;

import javax.inject.Provider;

/**
 * Builds IncomeCurrencyMapper, the type ContactFilterRepositoryFactory and
 * PartnerPreferencesRepositoryFactory take; every get() constructs a new one.
 */
public final class PreferenceStoreFactory implements Factory<IncomeCurrencyMapper> {
  private final Provider<PreferenceQueryRepository> storeProvider;

  /**
   * Takes the concrete AppPreferenceHelper, whereas the other factories here take the
   * IPreferenceHelper interface.
   */
  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  public PreferenceStoreFactory(Provider<PreferenceQueryRepository> storeProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    this.storeProvider = storeProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public IncomeCurrencyMapper get() {
    // Reads the query repository first and the helper second, matching the constructor; a provider
    // that throws stops construction.
    return newInstance(storeProvider.get(), preferenceHelperProvider.get());
  }

  public static PreferenceStoreFactory create(Provider<PreferenceQueryRepository> storeProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    return new PreferenceStoreFactory(storeProvider, preferenceHelperProvider);
  }

  /**
   * Direct construction for callers that already hold both objects.
   */
  public static IncomeCurrencyMapper newInstance(PreferenceQueryRepository store,
      AppPreferenceHelper preferenceHelper) {
    return new IncomeCurrencyMapper(store, preferenceHelper);
  }
}
