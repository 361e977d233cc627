package app.ondeck.di;

import inapp.AdvertisementBannerHandler;
import inapp.InAppNavigator;

import injection.Factory;
import injection.NullChecks;

public final class OnDeckNavigatorFactory implements Factory<InAppNavigator> {
  /**
   * Binds the banner handler as the navigator; a null binding fails immediately.
   */
  public static InAppNavigator provide(OnDeckModule module,
      AdvertisementBannerHandler handler) {
    return NullChecks.checkNotNull(module.bindOnDeckNavigator(handler));
  }
}
