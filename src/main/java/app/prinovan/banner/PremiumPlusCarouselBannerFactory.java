/*
 * Dagger factory that makes a new PremiumPlusCarouselBanner with no arguments on each get() call.
 * create() always returns the single factory held lazily in Holder.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class PremiumPlusCarouselBannerFactory implements Factory<PremiumPlusCarouselBanner> {
  @Override
  public PremiumPlusCarouselBanner get() {
    return newInstance();
  }

  public static PremiumPlusCarouselBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static PremiumPlusCarouselBanner newInstance() {
    return new PremiumPlusCarouselBanner();
  }

  private static final class Holder {
    private static final PremiumPlusCarouselBannerFactory INSTANCE = new PremiumPlusCarouselBannerFactory();
  }
}
