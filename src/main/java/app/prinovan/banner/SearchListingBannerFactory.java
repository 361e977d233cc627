/*
 * Dagger factory producing a new SearchListingBanner on every get() call. Its create() method
 * gives every caller the same factory, instantiated once when Holder is first loaded.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class SearchListingBannerFactory implements Factory<SearchListingBanner> {
  @Override
  public SearchListingBanner get() {
    return newInstance();
  }

  public static SearchListingBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static SearchListingBanner newInstance() {
    return new SearchListingBanner();
  }

  private static final class Holder {
    private static final SearchListingBannerFactory INSTANCE = new SearchListingBannerFactory();
  }
}
