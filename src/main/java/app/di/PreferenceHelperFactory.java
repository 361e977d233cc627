package app.di;

import app.norsalio.usecase.CountryTongueRules;
import com.zalvara.android.data.preference.IPreferenceHelper;

public final class PreferenceHelperFactory implements xq1.d_2<CountryTongueRules> {
  /**
   * Unlike most factories here, create builds the CountryTongueRules directly instead of returning
   * a factory.
   */
  public static CountryTongueRules create(IxbeNorModule module,
      IPreferenceHelper preferenceHelper) {
    return xq1.g_2.d(module.providePreferenceUseCase(preferenceHelper));
  }
}
