package app.prinovan.banner;

import xq1.d_2;

public final class BlockedBannerFactory implements d_2<BlockedBanner> {
  /**
   * Returns a new banner per call; no state is shared between the banners it produces.
   */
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
