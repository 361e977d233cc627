package app.di;

import app.norsalio.usecase.CountryTongueRules;
import com.zalvara.android.data.preference.IPreferenceHelper;

public final class PreferenceHelperFactory implements dagger.internal.Factory<CountryTongueRules> {
  /**
   * Unlike most factories here, create builds the CountryTongueRules directly instead of returning
   * a factory.
   */
  public static CountryTongueRules create(IxbeNorModule module,
      IPreferenceHelper preferenceHelper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePreferenceUseCase(preferenceHelper));
  }
}
