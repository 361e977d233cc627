/*
 * Builds a ProfileDetailViewModel for Dagger from fourteen dependencies plus the module, through
 * provideProfileOptionsViewModel. get() resolves every provider and passes the values to the
 * static provideServiceBundle, which forwards them in the same order and rejects a null result.
 * Unlike the other factories in this package, it has no static create method, so it is built with
 * its constructor. Several of its inputs are types that other factories in this package produce,
 * such as ProfileDetailsRepository, ProfileOptionsFactory, ProfileStatusFlags and ProfileSource.
 */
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

import javax.inject.Provider;

public final class ProfileUseCasesFactory implements Factory<ProfileDetailViewModel> {
  private final EngagementModule module;
  /**
   * Yields a DispatcherProvider object, resolved on each get() and passed right after the module.
   */
  private final Provider<DispatcherProvider> dispatcherProviderProvider;
  private final Provider<ProfileDetailsRepository> profileDetailsRepositoryProvider;
  /**
   * Yields the ProfileOptionsFactory, passed third to the module method.
   */
  private final Provider<ProfileOptionsFactory> profileOptionFactoryProvider;
  private final Provider<PhotoStatusUseCase> photoStatusUseCaseProvider;
  private final Provider<ProfileLabelProvider> profileLabelProviderProvider;
  /**
   * Yields ProfileEligibility, passed sixth.
   */
  private final Provider<ProfileEligibility> eligibilityProvider;
  /**
   * Yields ProfileStatusFlags, passed seventh.
   */
  private final Provider<ProfileStatusFlags> profileStatusFlagsProvider;
  private final Provider<AlneLixTagVisibilityUseCase> alneLixTagVisibilityUseCaseProvider;
  private final Provider<MemberRepository> memberRepositoryProvider;
  private final Provider<ProfileActionApi> profileActionApiProvider;
  private final Provider<ProfileSource> profileSourceProvider;
  /**
   * Yields the Activeable value, passed twelfth.
   */
  private final Provider<Activeable> activeableProvider;
  private final Provider<EventHandler> eventHandlerProvider;
  private final Provider<AlbumPremiumizingLayerProvider> albumPremiumizingLayerProviderProvider;

  /**
   * The parameter order matches the module method's argument order. All fourteen provider types
   * differ, so passing them in a different order would fail to compile rather than silently
   * cross-wiring. No provider is null-checked here.
   */
  public ProfileUseCasesFactory(
      EngagementModule module,
      Provider<DispatcherProvider> dispatcherProviderProvider,
      Provider<ProfileDetailsRepository> profileDetailsRepositoryProvider,
      Provider<ProfileOptionsFactory> profileOptionFactoryProvider,
      Provider<PhotoStatusUseCase> photoStatusUseCaseProvider,
      Provider<ProfileLabelProvider> profileLabelProviderProvider,
      Provider<ProfileEligibility> eligibilityProvider,
      Provider<ProfileStatusFlags> profileStatusFlagsProvider,
      Provider<AlneLixTagVisibilityUseCase> alneLixTagVisibilityUseCaseProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ProfileActionApi> profileActionApiProvider,
      Provider<ProfileSource> profileSourceProvider,
      Provider<Activeable> activeableProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<AlbumPremiumizingLayerProvider> albumPremiumizingLayerProviderProvider) {
    this.module = module;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.profileDetailsRepositoryProvider = profileDetailsRepositoryProvider;
    this.profileOptionFactoryProvider = profileOptionFactoryProvider;
    this.photoStatusUseCaseProvider = photoStatusUseCaseProvider;
    this.profileLabelProviderProvider = profileLabelProviderProvider;
    this.eligibilityProvider = eligibilityProvider;
    this.profileStatusFlagsProvider = profileStatusFlagsProvider;
    this.alneLixTagVisibilityUseCaseProvider = alneLixTagVisibilityUseCaseProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.profileActionApiProvider = profileActionApiProvider;
    this.profileSourceProvider = profileSourceProvider;
    this.activeableProvider = activeableProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.albumPremiumizingLayerProviderProvider = albumPremiumizingLayerProviderProvider;
  }

  @Override
  public ProfileDetailViewModel get() {
    // Arguments resolve left to right, from dispatcherProviderProvider to
    // albumPremiumizingLayerProviderProvider. A throw from any provider stops the rest and skips
    // the module call. Nothing is cached, so every get() builds through the module again.
    return provideServiceBundle(module,
        dispatcherProviderProvider.get(), profileDetailsRepositoryProvider.get(),
        profileOptionFactoryProvider.get(), photoStatusUseCaseProvider.get(),
        profileLabelProviderProvider.get(), eligibilityProvider.get(),
        profileStatusFlagsProvider.get(), alneLixTagVisibilityUseCaseProvider.get(),
        memberRepositoryProvider.get(), profileActionApiProvider.get(),
        profileSourceProvider.get(), activeableProvider.get(), eventHandlerProvider.get(),
        albumPremiumizingLayerProviderProvider.get());
  }

  /**
   * Static so a caller holding resolved values can build the view model without this factory; no
   * argument is checked before the module runs.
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
    // Throws NullPointerException if provideProfileOptionsViewModel returns null.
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
