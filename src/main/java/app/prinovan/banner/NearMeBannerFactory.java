/*
 * Dagger factory that creates a new NearMeBanner on each get() call, with create() handing out the
 * one factory Holder builds lazily.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class NearMeBannerFactory implements Factory<NearMeBanner> {
  @Override
  public NearMeBanner get() {
    return newInstance();
  }

  public static NearMeBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static NearMeBanner newInstance() {
    return new NearMeBanner();
  }

  private static final class Holder {
    private static final NearMeBannerFactory INSTANCE = new NearMeBannerFactory();
  }
}
