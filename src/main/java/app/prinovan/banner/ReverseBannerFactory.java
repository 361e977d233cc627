/*
 * Dagger factory making a new ReverseBanner on every get() call. create() returns the same factory
 * each time, built once in Holder.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class ReverseBannerFactory implements Factory<ReverseBanner> {
  @Override
  public ReverseBanner get() {
    return newInstance();
  }

  public static ReverseBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static ReverseBanner newInstance() {
    return new ReverseBanner();
  }

  private static final class Holder {
    private static final ReverseBannerFactory INSTANCE = new ReverseBannerFactory();
  }
}
