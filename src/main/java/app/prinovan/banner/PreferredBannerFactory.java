/*
 * Dagger factory for PreferredBanner, which needs an IPreferenceHelper. get() resolves the stored
 * provider on each call and passes the result to newInstance, so each banner receives whatever the
 * provider returns at that moment.
 */
package app.prinovan.banner;

import com.zalvara.android.data.preference.IPreferenceHelper;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferredBannerFactory implements Factory<PreferredBanner> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public PreferredBannerFactory(Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public PreferredBanner get() {
    return newInstance(preferenceHelperProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory. No shared instance is kept, unlike the
   * no-argument factories.
   */
  public static PreferredBannerFactory create(Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new PreferredBannerFactory(preferenceHelperProvider);
  }

  public static PreferredBanner newInstance(IPreferenceHelper preferenceHelper) {
    return new PreferredBanner(preferenceHelper);
  }
}
