/*
 * Dagger factory that assembles an ElnoLiaRepository from an IPreferenceHelper, a PreferenceUtil
 * and an ElnoLiaApi. The constructor and create only keep the three providers. get pulls one value
 * from each and passes them to newInstance, which also serves callers that already hold the
 * dependencies.
 */
package elnolia;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Produces a ElnoLiaRepository from three providers. Each get() call builds a new repository,
 * and nothing is cached here.
 */
public final class PreferenceHelperProviderFactory implements Factory<ElnoLiaRepository> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<PreferenceUtil> utilProvider;

  /**
   * Supplies the ElnoLiaApi passed as the repository's third constructor argument.
   */
  private final Provider<ElnoLiaApi> factoryProvider;

  public PreferenceHelperProviderFactory(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<PreferenceUtil> utilProvider,
      Provider<ElnoLiaApi> factoryProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.utilProvider = utilProvider;
    this.factoryProvider = factoryProvider;
  }

  public static PreferenceHelperProviderFactory create(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<PreferenceUtil> utilProvider,
      Provider<ElnoLiaApi> factoryProvider) {
    return new PreferenceHelperProviderFactory(preferenceHelperProvider, utilProvider, factoryProvider);
  }

  public static ElnoLiaRepository newInstance(IPreferenceHelper preferenceHelper,
      PreferenceUtil util, ElnoLiaApi factory) {
    return new ElnoLiaRepository(preferenceHelper, util, factory);
  }

  @Override
  public ElnoLiaRepository get() {
    // The providers are called in argument order: preference helper first, then util, then
    // factoryProvider.
    return newInstance(preferenceHelperProvider.get(), utilProvider.get(), factoryProvider.get());
  }
}
