/*
 * Produces LocalPromoBannerStore objects for Dagger, each wrapping whatever LocalStorage the
 * single stored provider returns when get() is called.
 */
package app.di.providers3;

import javax.inject.Provider;

import app.prefs.LocalStorage;
import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<LocalPromoBannerStore> {
  private final Provider<LocalStorage> provider;

  public ViewModelFactory(Provider<LocalStorage> provider) {
    this.provider = provider;
  }

  public static ViewModelFactory create(Provider<LocalStorage> provider) {
    return new ViewModelFactory(provider);
  }

  /**
   * Constructs a store from a LocalStorage already in hand, without touching the provider.
   */
  public static LocalPromoBannerStore newInstance(LocalStorage localStorage) {
    return new LocalPromoBannerStore(localStorage);
  }

  @Override
  public LocalPromoBannerStore get() {
    return newInstance(provider.get());
  }
}
