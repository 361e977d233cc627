package app.prinovan.banner;

import xq1.d_2;

public final class ShortlistedBannerFactory implements d_2<ShortlistedBanner> {
  @Override
  public ShortlistedBanner get() {
    return newInstance();
  }

  public static ShortlistedBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static ShortlistedBanner newInstance() {
    return new ShortlistedBanner();
  }

  /**
   * Lazy, thread-safe singleton: the instance appears when Holder is first initialized, not when
   * the outer class loads.
   */
  private static final class Holder {
    private static final ShortlistedBannerFactory INSTANCE = new ShortlistedBannerFactory();
  }
}
