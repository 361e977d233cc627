package app.di.engagement;

import app.profile5.ProfileDetailViewModel;
import app.dispatchers.DispatcherProvider;
import app.engagement.ProfileActionApi;
import app.engagement.photorequest.PhotoStatusUseCase;
import app.engagement.photorequest.AlneLixTagVisibilityUseCase;
import app.engagement.photostatus.ProfileDetailsRepository;
import app.engagement.photostatus.ProfileEligibility;
import app.engagement.photostatus.ProfileStatusFlags;
import app.experiment.di.AlbumPremiumizingLayerProvider;
import app.member.profile.MemberRepository;
import app.state.Activeable;
import labels.ProfileLabelProvider;
import profile.option.ProfileOptionsFactory;
import profile.repository.ProfileSource;
import tracking.events.EventHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unlike the other factories here, this class keeps no module or providers, so it can only be used
 * through the static method below.
 */
public final class ProfileUseCasesFactory implements Factory<ProfileDetailViewModel> {
  /**
   * Every argument is forwarded to the module in the same order. Each has a distinct type, so a
   * misordered call fails to compile instead of wiring the wrong dependency.
   */
  public static ProfileDetailViewModel provideServiceBundle(
      EngagementModule instance,
      DispatcherProvider dispatcherProvider,
      ProfileDetailsRepository profileDetailsRepository,
      ProfileOptionsFactory profileOptionFactory,
      PhotoStatusUseCase photoStatusUseCase,
      ProfileLabelProvider profileLabelProvider,
      ProfileEligibility eligibility,
      ProfileStatusFlags profileStatusFlags,
      AlneLixTagVisibilityUseCase alneLixTagVisibilityUseCase,
      MemberRepository memberRepository,
      ProfileActionApi profileActionApi,
      ProfileSource profileSource,
      Activeable activeable,
      EventHandler eventHandler,
      AlbumPremiumizingLayerProvider albumPremiumizingLayerProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideProfileOptionsViewModel(
            dispatcherProvider,
            profileDetailsRepository,
            profileOptionFactory,
            photoStatusUseCase,
            profileLabelProvider,
            eligibility,
            profileStatusFlags,
            alneLixTagVisibilityUseCase,
            memberRepository,
            profileActionApi,
            profileSource,
            activeable,
            eventHandler,
            albumPremiumizingLayerProvider));
  }
}
