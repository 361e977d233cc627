package app.prinovan.banner;

import xq1.d_2;

public final class ChatBannerFactory implements d_2<ChatBanner> {
  /**
   * Delegates to newInstance(), so both paths always produce an unshared banner.
   */
  @Override
  public ChatBanner get() {
    return newInstance();
  }

  public static ChatBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static ChatBanner newInstance() {
    return new ChatBanner();
  }

  private static final class Holder {
    private static final ChatBannerFactory INSTANCE = new ChatBannerFactory();
  }
}
