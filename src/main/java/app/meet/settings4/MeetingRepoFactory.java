/*
 * Creates SettingsSyncViewModel objects for a Dagger graph from a meeting settings repository
 * provider and a video settings validator provider. get() resolves both on each call and passes
 * them to newInstance, which calls the constructor, so every call yields a new view model. create
 * is a static alias for the constructor.
 */
package app.meet.settings4;

import com.zalvara.android.feature.chat.meet.repo.MeetingSettingsRepo;

import javax.inject.Provider;

import chat.meet.settings2.VideoSettingsValidator;
import dagger.internal.Factory;

public final class MeetingRepoFactory implements Factory<SettingsSyncViewModel> {
  private final Provider<MeetingSettingsRepo> repoProvider;

  private final Provider<VideoSettingsValidator> settingsProvider;

  public MeetingRepoFactory(Provider<MeetingSettingsRepo> repoProvider,
      Provider<VideoSettingsValidator> settingsProvider) {
    this.repoProvider = repoProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MeetingRepoFactory create(Provider<MeetingSettingsRepo> repoProvider,
      Provider<VideoSettingsValidator> settingsProvider) {
    return new MeetingRepoFactory(repoProvider, settingsProvider);
  }

  public static SettingsSyncViewModel newInstance(MeetingSettingsRepo repo,
      VideoSettingsValidator settings) {
    return new SettingsSyncViewModel(repo, settings);
  }

  @Override
  public SettingsSyncViewModel get() {
    return newInstance(repoProvider.get(), settingsProvider.get());
  }
}
