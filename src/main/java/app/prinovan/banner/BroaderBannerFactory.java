/*
 * Dagger factory whose get() makes a new BroaderBanner each time through newInstance, and whose
 * create() always returns the single factory stored in Holder.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class BroaderBannerFactory implements Factory<BroaderBanner> {
  @Override
  public BroaderBanner get() {
    return newInstance();
  }

  public static BroaderBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static BroaderBanner newInstance() {
    return new BroaderBanner();
  }

  private static final class Holder {
    private static final BroaderBannerFactory INSTANCE = new BroaderBannerFactory();
  }
}
