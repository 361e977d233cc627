/*
 * Dagger factory that constructs a new ChatBanner per get() call, with create() returning the one
 * factory instance that Holder creates on first use.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class ChatBannerFactory implements Factory<ChatBanner> {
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
