package app.prinovan.banner;

import xq1.d_2;

/**
 * The factory itself is shared, but every get() or newInstance() call constructs a new carousel
 * banner.
 */
public final class PremiumPlusCarouselBannerFactory implements d_2<PremiumPlusCarouselBanner> {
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
