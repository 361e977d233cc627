/*
 * Dagger factory for StackedPreferredBanner, which takes an IPreferenceHelper. get() calls the
 * stored provider each time and passes the helper it returns to newInstance, so the banner never
 * sees the provider itself.
 */
package app.prinovan.banner;

import com.zalvara.android.data.preference.IPreferenceHelper;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StackedPreferredBannerFactory implements Factory<StackedPreferredBanner> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  public StackedPreferredBannerFactory(Provider<IPreferenceHelper> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public StackedPreferredBanner get() {
    return newInstance(preferenceHelperProvider.get());
  }

  /**
   * A new factory wraps the given provider on every call. Nothing is cached here, so two create()
   * calls with one provider give two distinct factories.
   */
  public static StackedPreferredBannerFactory create(Provider<IPreferenceHelper> preferenceHelperProvider) {
    return new StackedPreferredBannerFactory(preferenceHelperProvider);
  }

  public static StackedPreferredBanner newInstance(IPreferenceHelper preferenceHelper) {
    return new StackedPreferredBanner(preferenceHelper);
  }
}
