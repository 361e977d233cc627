/*
 * Dagger factory producing a new ChatNowBanner on each get() call; create() gives every caller the
 * same factory, built once when Holder is first loaded.
 */
package app.prinovan.banner;

import dagger.internal.Factory;

public final class ChatNowBannerFactory implements Factory<ChatNowBanner> {
  @Override
  public ChatNowBanner get() {
    return newInstance();
  }

  public static ChatNowBannerFactory create() {
    return Holder.INSTANCE;
  }

  public static ChatNowBanner newInstance() {
    return new ChatNowBanner();
  }

  private static final class Holder {
    private static final ChatNowBannerFactory INSTANCE = new ChatNowBannerFactory();
  }
}
