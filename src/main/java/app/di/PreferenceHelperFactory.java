/*
 * Supplies CountryTongueRules by resolving an IPreferenceHelper and passing it to the
 * IxbeNorModule's providePreferenceUseCase, per get() call.
 */
package app.di;

import app.norsalio.usecase.CountryTongueRules;
import com.zalvara.android.data.preference.IPreferenceHelper;

public final class PreferenceHelperFactory implements dagger.internal.Factory<CountryTongueRules> {
  private final IxbeNorModule module;

  private final javax.inject.Provider<IPreferenceHelper> preferenceHelperProvider;

  public PreferenceHelperFactory(IxbeNorModule module,
      javax.inject.Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.module = module;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public CountryTongueRules get() {
    // The static create below builds the product itself, not a factory. This class is therefore
    // constructed directly with new.
    return create(module, preferenceHelperProvider.get());
  }

  /**
   * A null from providePreferenceUseCase is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static CountryTongueRules create(IxbeNorModule module,
      IPreferenceHelper preferenceHelper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePreferenceUseCase(preferenceHelper));
  }
}
