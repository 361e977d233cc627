/*
 * Dagger factory that builds a fresh BlockedBanner with no arguments on every get() call, while
 * create() returns one shared factory held lazily in Holder.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class BlockedBannerFactory implements Factory<BlockedBanner> {
  @Override
  public BlockedBanner get() {
    return newInstance();
  }

  public static BlockedBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static BlockedBanner newInstance() {
    return new BlockedBanner();
  }

  private static final class Holder {
    private static final BlockedBannerFactory INSTANCE = new BlockedBannerFactory();
  }
}
