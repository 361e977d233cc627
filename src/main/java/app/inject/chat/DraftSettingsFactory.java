/*
 * Turns an IDraftSettings.Repo into the Free2FreeGate through
 * RelationshipModule.INSTANCE.provideDraftSettingsRepository. get() resolves the repo on each call
 * and passes it straight through. The Free2FreeGate it yields is one of the inputs that
 * EngagementTrackerFactory and EngagementFeatureFactory take.
 */
package app.inject.chat;

import com.zalvara.android.feature.setting.draft.IDraftSettings;
import interaction.Free2FreeGate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DraftSettingsFactory implements Factory<Free2FreeGate> {
  private final Provider<IDraftSettings.Repo> draftRepository;

  public DraftSettingsFactory(Provider<IDraftSettings.Repo> draftRepository) {
    this.draftRepository = draftRepository;
  }

  public static DraftSettingsFactory create(Provider<IDraftSettings.Repo> draftRepository) {
    return new DraftSettingsFactory(draftRepository);
  }

  /**
   * The result goes through Preconditions.checkNotNull before it is returned.
   */
  public static Free2FreeGate provideDraftSettings(IDraftSettings.Repo repo) {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideDraftSettingsRepository(repo));
  }

  @Override
  public Free2FreeGate get() {
    return provideDraftSettings(draftRepository.get());
  }
}
