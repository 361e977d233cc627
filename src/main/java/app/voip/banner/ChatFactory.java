/*
 * Dagger factory that builds a VoipBannerProvider from a MeetSettingsStore. get resolves the store
 * from the provider and passes it to newInstance, which always calls the constructor, so each get
 * returns a new VoipBannerProvider.
 */
package app.voip.banner;

import javax.inject.Provider;

import app.meet.settings.MeetSettingsStore;
import dagger.internal.Factory;

public final class ChatFactory implements Factory<VoipBannerProvider>  {
  private final Provider<MeetSettingsStore> provider;

  public ChatFactory(final Provider<MeetSettingsStore> provider) {
    this.provider = provider;
  }

  public static ChatFactory create(final Provider<MeetSettingsStore> provider) {
    return new ChatFactory(provider);
  }

  public static VoipBannerProvider newInstance(final MeetSettingsStore AppMeetSettingsStore) {
    return new VoipBannerProvider(AppMeetSettingsStore);
  }

  @Override
  public VoipBannerProvider get() {
    return newInstance(provider.get());
  }
}
