/*
 * Dagger factory that gets the InAppNavigator from the module's bindOnDeckNavigator, fed with the
 * AdvertisementBannerHandler its provider resolves.
 */
package app.ondeck.di;

import inapp.AdvertisementBannerHandler;
import inapp.InAppNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnDeckNavigatorFactory implements Factory<InAppNavigator> {
  private final OnDeckModule module;

  private final Provider<AdvertisementBannerHandler> handlerProvider;

  public OnDeckNavigatorFactory(OnDeckModule module,
      Provider<AdvertisementBannerHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public InAppNavigator get() {
    // Resolution happens on each get() call, and the static provide applies the module binding and
    // the null check.
    return provide(module, handlerProvider.get());
  }

  public static InAppNavigator provide(OnDeckModule module,
      AdvertisementBannerHandler handler) {
    return Preconditions.checkNotNull(module.bindOnDeckNavigator(handler));
  }
}
