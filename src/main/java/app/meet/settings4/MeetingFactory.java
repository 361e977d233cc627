/*
 * Creates MeetSettingsViewModel objects for a Dagger graph. get() resolves the meeting settings
 * repository, the video settings validator and the settings store from their providers on each
 * call. It hands them to newInstance, which calls the view model constructor in that same order.
 * create wraps the constructor so generated components can build the factory from three providers.
 */
package app.meet.settings4;

import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo;

import javax.inject.Provider;

import app.meet.settings.MeetSettingsStore;
import chat.meet.settings2.VideoSettingsValidator;
import dagger.internal.Factory;

public final class MeetingFactory implements Factory<MeetSettingsViewModel> {
  private final Provider<MeetingSettingsRepo> repoProvider;

  private final Provider<VideoSettingsValidator> settingsProvider;

  private final Provider<MeetSettingsStore> chatSettingsProvider;

  public MeetingFactory(Provider<MeetingSettingsRepo> repoProvider,
      Provider<VideoSettingsValidator> settingsProvider,
      Provider<MeetSettingsStore> chatSettingsProvider) {
    this.repoProvider = repoProvider;
    this.settingsProvider = settingsProvider;
    this.chatSettingsProvider = chatSettingsProvider;
  }

  public static MeetingFactory create(Provider<MeetingSettingsRepo> repoProvider,
      Provider<VideoSettingsValidator> settingsProvider,
      Provider<MeetSettingsStore> chatSettingsProvider) {
    return new MeetingFactory(repoProvider, settingsProvider, chatSettingsProvider);
  }

  public static MeetSettingsViewModel newInstance(MeetingSettingsRepo repo,
      VideoSettingsValidator settings, MeetSettingsStore chatSettings) {
    return new MeetSettingsViewModel(repo, settings, chatSettings);
  }

  @Override
  public MeetSettingsViewModel get() {
    // Nothing is cached here: each call builds a new view model from freshly resolved
    // dependencies.
    return newInstance(repoProvider.get(), settingsProvider.get(), chatSettingsProvider.get());
  }
}
