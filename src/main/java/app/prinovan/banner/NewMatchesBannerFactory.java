/*
 * Dagger factory that returns a new NewMatchesBanner from each get() call. create() always gives
 * back the same factory, which is created once inside Holder.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class NewMatchesBannerFactory implements Factory<NewMatchesBanner> {
  @Override
  public NewMatchesBanner get() {
    return newInstance();
  }

  public static NewMatchesBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static NewMatchesBanner newInstance() {
    return new NewMatchesBanner();
  }

  private static final class Holder {
    private static final NewMatchesBannerFactory INSTANCE = new NewMatchesBannerFactory();
  }
}
