/*
 * Static hook a member-injection framework calls to put a PromoBannerStore into a
 * BannerSliderModel's storage field.
 */
package app.menu;

import app.inject2.MembersInjector;
import app.di.providers3.PromoBannerStore;

public final class ProfileModelInjector implements MembersInjector<BannerSliderModel> {

  public static void injectLocalStorage(BannerSliderModel instance, PromoBannerStore localStorage) {
    instance.myshaadiLocalStorage = localStorage;
  }
}
