/*
 * Dagger factory that creates a new RecentlyViewedBanner each time get() is called. create() hands
 * out the single shared factory that Holder instantiates once.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class RecentlyViewedBannerFactory implements Factory<RecentlyViewedBanner> {
  @Override
  public RecentlyViewedBanner get() {
    return newInstance();
  }

  public static RecentlyViewedBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static RecentlyViewedBanner newInstance() {
    return new RecentlyViewedBanner();
  }

  private static final class Holder {
    private static final RecentlyViewedBannerFactory INSTANCE = new RecentlyViewedBannerFactory();
  }
}
