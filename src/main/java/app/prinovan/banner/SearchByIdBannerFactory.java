/*
 * Dagger factory that constructs a fresh SearchByIdBanner with no arguments per get() call.
 * create() returns the one factory Holder creates on first use.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class SearchByIdBannerFactory implements Factory<SearchByIdBanner> {
  @Override
  public SearchByIdBanner get() {
    return newInstance();
  }

  public static SearchByIdBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static SearchByIdBanner newInstance() {
    return new SearchByIdBanner();
  }

  private static final class Holder {
    private static final SearchByIdBannerFactory INSTANCE = new SearchByIdBannerFactory();
  }
}
