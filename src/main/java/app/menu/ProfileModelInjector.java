package app.menu;

import app.di.providers3.PromoBannerStore;

/**
 * Writes the store directly into the field; no null check.
 */
public final class ProfileModelInjector implements wq1.a_2<BannerSliderModel> {

  public static void injectLocalStorage(BannerSliderModel instance, PromoBannerStore localStorage) {
    instance.localStorage = localStorage;
  }
}
