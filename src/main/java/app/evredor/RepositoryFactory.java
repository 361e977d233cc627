package app.evredor;

import app.alleza.SubmitCartContract;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Creates a new EvredorDataSourceImpl on each get(). All three providers are resolved during that
 * call.
 */
public final class RepositoryFactory implements Factory<EvredorDataSourceImpl> {
  private final Provider<EvredorApi> serviceProvider;

  private final Provider<IPreferenceHelper> preferenceProvider;

  private final Provider<SubmitCartContract> utilProvider;

  public RepositoryFactory(Provider<EvredorApi> serviceProvider,
      Provider<IPreferenceHelper> preferenceProvider, Provider<SubmitCartContract> utilProvider) {
    this.serviceProvider = serviceProvider;
    this.preferenceProvider = preferenceProvider;
    this.utilProvider = utilProvider;
  }

  public static RepositoryFactory create(Provider<EvredorApi> serviceProvider,
      Provider<IPreferenceHelper> preferenceProvider, Provider<SubmitCartContract> utilProvider) {
    return new RepositoryFactory(serviceProvider, preferenceProvider, utilProvider);
  }

  /**
   * Arguments follow the EvredorDataSourceImpl constructor order. The three types differ, so a
   * swapped argument fails to compile.
   */
  public static EvredorDataSourceImpl newInstance(EvredorApi service, IPreferenceHelper preference,
      SubmitCartContract util) {
    return new EvredorDataSourceImpl(service, preference, util);
  }

  @Override
  public EvredorDataSourceImpl get() {
    return newInstance(serviceProvider.get(), preferenceProvider.get(), utilProvider.get());
  }
}
