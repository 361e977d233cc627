/*
 * Dagger factory that constructs a new IgnoredProfileBanner with no arguments on every get() call.
 * Its create() method returns one shared factory that Holder builds on first access.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class IgnoredProfileBannerFactory implements Factory<IgnoredProfileBanner> {
  @Override
  public IgnoredProfileBanner get() {
    return newInstance();
  }

  public static IgnoredProfileBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static IgnoredProfileBanner newInstance() {
    return new IgnoredProfileBanner();
  }

  private static final class Holder {
    private static final IgnoredProfileBannerFactory INSTANCE = new IgnoredProfileBannerFactory();
  }
}
