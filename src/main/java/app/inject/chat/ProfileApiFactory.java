/*
 * Combines a PromptDecider and a GalraVoStatusUsecase into the Free2FreeStatus through
 * RelationshipModule.INSTANCE.provideGalraVo. The result matches the profileApi input of
 * EngagementTrackerFactory and the free2FreeStatus argument of EngagementFeatureFactory.
 */
package app.inject.chat;

import interaction.Free2FreeStatus;
import malepastatus.GalraVoStatusUsecase;
import matches.prompt.PromptDecider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the Free2FreeStatus from a PromptDecider and a GalraVoStatusUsecase. Both are resolved
 * on every get().
 */
public final class ProfileApiFactory implements Factory<Free2FreeStatus> {
  /**
   * Holds the PromptDecider, whatever the name says; it is passed first.
   */
  private final Provider<PromptDecider> profileService;

  /**
   * Holds the GalraVoStatusUsecase; it is passed second.
   */
  private final Provider<GalraVoStatusUsecase> profileMapper;

  public ProfileApiFactory(Provider<PromptDecider> profileService,
      Provider<GalraVoStatusUsecase> profileMapper) {
    this.profileService = profileService;
    this.profileMapper = profileMapper;
  }

  public static ProfileApiFactory create(Provider<PromptDecider> profileService,
      Provider<GalraVoStatusUsecase> profileMapper) {
    return new ProfileApiFactory(profileService, profileMapper);
  }

  /**
   * The provideGalraVo result passes through Preconditions.checkNotNull before it is returned.
   */
  public static Free2FreeStatus provideProfileFlag(PromptDecider promptDecider,
      GalraVoStatusUsecase galraVoStatusUsecase) {
    return Preconditions.checkNotNull(RelationshipModule.INSTANCE.provideGalraVo(promptDecider, galraVoStatusUsecase));
  }

  @Override
  public Free2FreeStatus get() {
    return provideProfileFlag(profileService.get(), profileMapper.get());
  }
}
