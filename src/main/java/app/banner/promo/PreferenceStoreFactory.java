/*
 * Supplies a new PacedAdPacer built from the preference helper each time get is called. Neither
 * the helper nor the pacer is cached.
 */
package app.banner.promo;

import com.zalvara.android.data.preference.IPreferenceHelper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceStoreFactory implements Factory<PacedAdPacer> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public PreferenceStoreFactory(Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PacedAdPacer get() {
    // Asks the provider again on every call, so a scoped provider decides whether instances are
    // shared.
    return newInstance(preferenceHelperProvider.get());
  }

  public static PreferenceStoreFactory create(
      Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new PreferenceStoreFactory(preferenceHelperProvider);
  }

  public static PacedAdPacer newInstance(IPreferenceHelper preferenceHelper) {
    return new PacedAdPacer(preferenceHelper);
  }
}
