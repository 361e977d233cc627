/*
 * Dagger factory returning a new ShortlistedBanner from each get() call. create() always hands
 * back the single factory held lazily in Holder.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class ShortlistedBannerFactory implements Factory<ShortlistedBanner> {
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

  private static final class Holder {
    private static final ShortlistedBannerFactory INSTANCE = new ShortlistedBannerFactory();
  }
}
