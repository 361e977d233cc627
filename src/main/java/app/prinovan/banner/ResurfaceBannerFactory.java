/*
 * Dagger factory whose get() builds a new ResurfaceBanner per call. create() always returns the
 * one factory stored in the lazily initialized Holder.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class ResurfaceBannerFactory implements Factory<ResurfaceBanner> {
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
