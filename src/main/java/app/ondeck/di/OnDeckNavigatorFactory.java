package app.ondeck.di;

import inapp.AdvertisementBannerHandler;
import inapp.InAppNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnDeckNavigatorFactory implements Factory<InAppNavigator> {
  /**
   * Binds the banner handler as the navigator; a null binding fails immediately.
   */
  public static InAppNavigator provide(OnDeckModule module,
      AdvertisementBannerHandler handler) {
    return Preconditions.checkNotNull(module.bindOnDeckNavigator(handler));
  }
}
