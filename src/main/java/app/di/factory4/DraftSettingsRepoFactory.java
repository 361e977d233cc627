/*
 * Dagger factory that builds a DraftConnectSettings around an IDraftSettings.Repo taken from its
 * provider.
 */
package app.di.factory4;

import com.zalvara.android.feature.setting.draft.IDraftSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DraftSettingsRepoFactory implements Factory<DraftConnectSettings> {
  private final Provider<IDraftSettings.Repo> repoProvider;

  public DraftSettingsRepoFactory(Provider<IDraftSettings.Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  public static DraftSettingsRepoFactory create(Provider<IDraftSettings.Repo> repoProvider) {
    return new DraftSettingsRepoFactory(repoProvider);
  }

  public static DraftConnectSettings newInstance(IDraftSettings.Repo repo) {
    return new DraftConnectSettings(repo);
  }

  @Override
  public DraftConnectSettings get() {
    // The repo provider is queried on every call and a new DraftConnectSettings is constructed
    // each time, so any sharing of the repo depends on how that provider is scoped.
    return newInstance(repoProvider.get());
  }
}
