/*
 * Dagger factory making a fresh InboxBanner per get() call; create() always returns the same
 * factory, created when Holder is first loaded.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class InboxBannerFactory implements Factory<InboxBanner> {
  @Override
  public InboxBanner get() {
    return newInstance();
  }

  public static InboxBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static InboxBanner newInstance() {
    return new InboxBanner();
  }

  private static final class Holder {
    private static final InboxBannerFactory INSTANCE = new InboxBannerFactory();
  }
}
