/*
 * Supplies a ProfileOptionsResolver to the dependency graph from eighteen dependencies, each held
 * as a javax.inject.Provider. The constructor and the static create only store those Providers, so
 * nothing is resolved until get() runs. get() resolves every Provider in field order and hands the
 * objects to newInstance. newInstance forwards them in the same order to
 * EngagementModule.INSTANCE.provideEngagementUseCases and rejects a null result. Nothing resolved
 * is cached here, so whether repeated get() calls share objects depends only on the Providers
 * passed in and on the module.
 */
package engagement.factory;

import profile.option.ProfileOptionFactory;
import profile.option.ProfileOptionsFactory;

import javax.inject.Provider;

import app.profile.card2.ProfileOptionsResolver;

import app.engagement.photostatus.ProfileSummarySource;

import app.engagement.photorequest.PhotoStatusUseCase;

import app.dispatchers.DispatcherProvider;
import app.engagement.photostatus.ProfileDetailsRepository;
import app.engagement.photorequest.PhotoRequestUseCase2;
import app.profile.label.ProfileLabelProvider;
import app.engagement.photostatus.ProfileEligibility;
import app.engagement.photostatus.ProfileStatusFlags;
import app.engagement.photorequest.AlneLixTagVisibilityUseCase;
import app.member.profile.MemberRepository;
import app.engagement.ProfileActionApi;
import app.cta.CtaActionLabelMapper;
import profile.repository.ProfileSource;
import app.state.Activeable;
import tracking.events.EventHandler;
import app.experiment.di.AlbumPremiumizingLayerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's Factory extends Provider, so an instance can be passed wherever a
 * Provider<ProfileOptionsResolver> is expected. One such place is the constructor of
 * EngagementRepositoryFactory, which takes exactly that type.
 */
public final class EngagementModuleFactory implements Factory<ProfileOptionsResolver> {
  /**
   * Each field keeps the Provider itself rather than its value, so every get() asks it again;
   * whether that yields the same object or a new one is up to the Provider.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ProfileDetailsRepository> profileDetailsRepositoryProvider;

  /**
   * This is ProfileOptionsFactory, with an s. It is a different type from ProfileOptionFactory
   * held by profileOptionFactoryProvider below, and the two take separate argument slots that must
   * not be swapped.
   */
  private final Provider<ProfileOptionsFactory> profileOptionsFactoryProvider;

  private final Provider<PhotoStatusUseCase> photoStatusUseCaseProvider;

  private final Provider<PhotoRequestUseCase2> photoRequestUseCaseProvider;

  /**
   * The field is named after its type, ProfileLabelProvider, so its name doesn't show that it is a
   * javax.inject.Provider wrapper. It is one, and get() resolves it like the rest.
   */
  private final Provider<ProfileLabelProvider> profileLabelProvider;

  private final Provider<ProfileEligibility> profileEligibilityProvider;

  private final Provider<ProfileSummarySource> profileSummarySourceProvider;

  private final Provider<ProfileStatusFlags> profileStatusFlagsProvider;

  private final Provider<AlneLixTagVisibilityUseCase> alneLixTagVisibilityUseCaseProvider;

  /**
   * This is the singular ProfileOptionFactory, passed eleventh, not the plural
   * ProfileOptionsFactory that is passed third.
   */
  private final Provider<ProfileOptionFactory> profileOptionFactoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<ProfileActionApi> profileActionApiProvider;

  private final Provider<CtaActionLabelMapper> ctaActionLabelMapperProvider;

  private final Provider<ProfileSource> profileSourceProvider;

  private final Provider<Activeable> activeableProvider;

  private final Provider<EventHandler> eventHandlerProvider;

  /**
   * As with profileLabelProvider, the name comes from the wrapped type
   * AlbumPremiumizingLayerProvider, and the field is still resolved through get().
   */
  private final Provider<AlbumPremiumizingLayerProvider> albumPremiumizingLayerProvider;

  /**
   * Stores each Provider without calling it and without a null check. A null Provider shows up
   * only later, as a NullPointerException when get() dereferences it.
   */
  public EngagementModuleFactory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ProfileDetailsRepository> profileDetailsRepositoryProvider,
      Provider<ProfileOptionsFactory> profileOptionsFactoryProvider,
      Provider<PhotoStatusUseCase> photoStatusUseCaseProvider,
      Provider<PhotoRequestUseCase2> photoRequestUseCaseProvider,
      Provider<ProfileLabelProvider> profileLabelProvider,
      Provider<ProfileEligibility> profileEligibilityProvider,
      Provider<ProfileSummarySource> profileSummarySourceProvider,
      Provider<ProfileStatusFlags> profileStatusFlagsProvider,
      Provider<AlneLixTagVisibilityUseCase> alneLixTagVisibilityUseCaseProvider,
      Provider<ProfileOptionFactory> profileOptionFactoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ProfileActionApi> profileActionApiProvider,
      Provider<CtaActionLabelMapper> ctaActionLabelMapperProvider,
      Provider<ProfileSource> profileSourceProvider, Provider<Activeable> activeableProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<AlbumPremiumizingLayerProvider> albumPremiumizingLayerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.profileDetailsRepositoryProvider = profileDetailsRepositoryProvider;
    this.profileOptionsFactoryProvider = profileOptionsFactoryProvider;
    this.photoStatusUseCaseProvider = photoStatusUseCaseProvider;
    this.photoRequestUseCaseProvider = photoRequestUseCaseProvider;
    this.profileLabelProvider = profileLabelProvider;
    this.profileEligibilityProvider = profileEligibilityProvider;
    this.profileSummarySourceProvider = profileSummarySourceProvider;
    this.profileStatusFlagsProvider = profileStatusFlagsProvider;
    this.alneLixTagVisibilityUseCaseProvider = alneLixTagVisibilityUseCaseProvider;
    this.profileOptionFactoryProvider = profileOptionFactoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.profileActionApiProvider = profileActionApiProvider;
    this.ctaActionLabelMapperProvider = ctaActionLabelMapperProvider;
    this.profileSourceProvider = profileSourceProvider;
    this.activeableProvider = activeableProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.albumPremiumizingLayerProvider = albumPremiumizingLayerProvider;
  }

  /**
   * Static counterpart of the constructor: it takes the same eighteen Providers in the same order
   * and only wraps them in a new factory, so creating one has no side effects.
   */
  public static EngagementModuleFactory create(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ProfileDetailsRepository> profileDetailsRepositoryProvider,
      Provider<ProfileOptionsFactory> profileOptionsFactoryProvider,
      Provider<PhotoStatusUseCase> photoStatusUseCaseProvider,
      Provider<PhotoRequestUseCase2> photoRequestUseCaseProvider,
      Provider<ProfileLabelProvider> profileLabelProvider,
      Provider<ProfileEligibility> profileEligibilityProvider,
      Provider<ProfileSummarySource> profileSummarySourceProvider,
      Provider<ProfileStatusFlags> profileStatusFlagsProvider,
      Provider<AlneLixTagVisibilityUseCase> alneLixTagVisibilityUseCaseProvider,
      Provider<ProfileOptionFactory> profileOptionFactoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ProfileActionApi> profileActionApiProvider,
      Provider<CtaActionLabelMapper> ctaActionLabelMapperProvider,
      Provider<ProfileSource> profileSourceProvider, Provider<Activeable> activeableProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<AlbumPremiumizingLayerProvider> albumPremiumizingLayerProvider) {
    return new EngagementModuleFactory(dispatcherProvider, profileDetailsRepositoryProvider, profileOptionsFactoryProvider, photoStatusUseCaseProvider, photoRequestUseCaseProvider, profileLabelProvider, profileEligibilityProvider, profileSummarySourceProvider, profileStatusFlagsProvider, alneLixTagVisibilityUseCaseProvider, profileOptionFactoryProvider, memberRepositoryProvider, profileActionApiProvider, ctaActionLabelMapperProvider, profileSourceProvider, activeableProvider, eventHandlerProvider, albumPremiumizingLayerProvider);
  }

  /**
   * Works from objects that are already resolved, so callers holding concrete instances can build
   * a resolver without any Providers. The argument order must match provideEngagementUseCases
   * exactly. Dagger's Preconditions.checkNotNull throws a NullPointerException if the module
   * returns null, so a null never reaches the graph.
   */
  public static ProfileOptionsResolver newInstance(DispatcherProvider dispatcherProvider,
      ProfileDetailsRepository profileDetailsRepository,
      ProfileOptionsFactory profileOptionsFactory, PhotoStatusUseCase photoStatusUseCase,
      PhotoRequestUseCase2 photoRequestUseCase, ProfileLabelProvider profileLabelProvider,
      ProfileEligibility profileEligibility, ProfileSummarySource profileSummarySource,
      ProfileStatusFlags profileStatusFlags,
      AlneLixTagVisibilityUseCase alneLixTagVisibilityUseCase,
      ProfileOptionFactory profileOptionFactory, MemberRepository memberRepository,
      ProfileActionApi profileActionApi, CtaActionLabelMapper ctaActionLabelMapper,
      ProfileSource profileSource, Activeable activeable, EventHandler eventHandler,
      AlbumPremiumizingLayerProvider albumPremiumizingLayerProvider) {
    // The module result is passed through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(EngagementModule.INSTANCE.provideEngagementUseCases(dispatcherProvider, profileDetailsRepository, profileOptionsFactory, photoStatusUseCase, photoRequestUseCase, profileLabelProvider, profileEligibility, profileSummarySource, profileStatusFlags, alneLixTagVisibilityUseCase, profileOptionFactory, memberRepository, profileActionApi, ctaActionLabelMapper, profileSource, activeable, eventHandler, albumPremiumizingLayerProvider));
  }

  /**
   * Java evaluates the arguments left to right, so the Providers run in field order and the
   * dispatcher is resolved first. If any Provider throws, the later ones are not asked and the
   * module is not called.
   */
  @Override
  public ProfileOptionsResolver get() {
    // All eighteen Providers are resolved again on each call. Two get() calls can therefore build
    // resolvers from different dependency instances if the Providers return new objects.
    return newInstance(dispatcherProvider.get(), profileDetailsRepositoryProvider.get(), profileOptionsFactoryProvider.get(), photoStatusUseCaseProvider.get(), photoRequestUseCaseProvider.get(), profileLabelProvider.get(), profileEligibilityProvider.get(), profileSummarySourceProvider.get(), profileStatusFlagsProvider.get(), alneLixTagVisibilityUseCaseProvider.get(), profileOptionFactoryProvider.get(), memberRepositoryProvider.get(), profileActionApiProvider.get(), ctaActionLabelMapperProvider.get(), profileSourceProvider.get(), activeableProvider.get(), eventHandlerProvider.get(), albumPremiumizingLayerProvider.get());
  }
}
