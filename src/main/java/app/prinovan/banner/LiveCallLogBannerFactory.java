/*
 * Dagger factory whose get() builds a new LiveCallLogBanner each time, and whose create() returns
 * the single shared factory instance kept in Holder.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class LiveCallLogBannerFactory implements Factory<LiveCallLogBanner> {
  @Override
  public LiveCallLogBanner get() {
    return newInstance();
  }

  public static LiveCallLogBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static LiveCallLogBanner newInstance() {
    return new LiveCallLogBanner();
  }

  private static final class Holder {
    private static final LiveCallLogBannerFactory INSTANCE = new LiveCallLogBannerFactory();
  }
}
