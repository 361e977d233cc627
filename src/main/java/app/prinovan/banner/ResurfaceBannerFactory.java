package app.prinovan.banner;

import xq1.d_2;

public final class ResurfaceBannerFactory implements d_2<ResurfaceBanner> {
  /**
   * Shares nothing between calls: every get() builds a brand-new banner from the no-argument
   * constructor.
   */
  @Override
  public ResurfaceBanner get() {
    return newInstance();
  }

  public static ResurfaceBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static ResurfaceBanner newInstance() {
    return new ResurfaceBanner();
  }

  private static final class Holder {
    private static final ResurfaceBannerFactory INSTANCE = new ResurfaceBannerFactory();
  }
}
