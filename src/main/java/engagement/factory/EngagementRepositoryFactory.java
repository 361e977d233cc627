/*
 * Supplies a ProfileDetailItemViewModel by resolving eight Providers on each get() and passing the
 * objects to EngagementModule.INSTANCE.provideEngagementRepository; a null result is turned into a
 * NullPointerException. One of the eight is a Provider<ProfileOptionsResolver>. An
 * EngagementModuleFactory can fill that slot, and if it does, every get() here also runs a full
 * eighteen-dependency get() there. Construction and create only store the Providers.
 */
package engagement.factory;

import profile.option.ProfileOptionsFactory;

import javax.inject.Provider;

import app.profile.card2.ProfileDetailItemViewModel;

import app.engagement.photostatus.ProfileDetailsRepository;

import app.engagement.photorequest.PhotoStatusUseCase;

import app.dispatchers.DispatcherProvider;
import app.engagement.photorequest.AlneLixTagVisibilityUseCase;
import app.profile.card2.ProfileOptionsResolver;
import tracking.events.EventHandler;
import app.engagement.photostatus.ProfileStatusFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements Dagger's Factory, so the graph can use it directly as the
 * Provider<ProfileDetailItemViewModel>.
 */
public final class EngagementRepositoryFactory implements Factory<ProfileDetailItemViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ProfileDetailsRepository> profileDetailsRepositoryProvider;

  private final Provider<PhotoStatusUseCase> photoStatusUseCaseProvider;

  private final Provider<AlneLixTagVisibilityUseCase> alneLixTagVisibilityUseCaseProvider;

  /**
   * Resolved on every get(), so two view models share a resolver only if this Provider returns the
   * same object each time.
   */
  private final Provider<ProfileOptionsResolver> profileOptionsResolverProvider;

  private final Provider<EventHandler> eventHandlerProvider;

  /**
   * This is the plural ProfileOptionsFactory. It comes seventh here, although
   * EngagementModuleFactory takes it third, so argument positions can't be copied between the two
   * classes.
   */
  private final Provider<ProfileOptionsFactory> profileOptionsFactoryProvider;

  private final Provider<ProfileStatusFlags> profileStatusFlagsProvider;

  /**
   * Stores the Providers unchecked. A null one fails only when get() calls it.
   */
  public EngagementRepositoryFactory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<ProfileDetailsRepository> profileDetailsRepositoryProvider,
      Provider<PhotoStatusUseCase> photoStatusUseCaseProvider,
      Provider<AlneLixTagVisibilityUseCase> alneLixTagVisibilityUseCaseProvider,
      Provider<ProfileOptionsResolver> profileOptionsResolverProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<ProfileOptionsFactory> profileOptionsFactoryProvider,
      Provider<ProfileStatusFlags> profileStatusFlagsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.profileDetailsRepositoryProvider = profileDetailsRepositoryProvider;
    this.photoStatusUseCaseProvider = photoStatusUseCaseProvider;
    this.alneLixTagVisibilityUseCaseProvider = alneLixTagVisibilityUseCaseProvider;
    this.profileOptionsResolverProvider = profileOptionsResolverProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.profileOptionsFactoryProvider = profileOptionsFactoryProvider;
    this.profileStatusFlagsProvider = profileStatusFlagsProvider;
  }

  /**
   * Static wrapper around the constructor, with the same parameters in the same order.
   */
  public static EngagementRepositoryFactory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ProfileDetailsRepository> profileDetailsRepositoryProvider,
      Provider<PhotoStatusUseCase> photoStatusUseCaseProvider,
      Provider<AlneLixTagVisibilityUseCase> alneLixTagVisibilityUseCaseProvider,
      Provider<ProfileOptionsResolver> profileOptionsResolverProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<ProfileOptionsFactory> profileOptionsFactoryProvider,
      Provider<ProfileStatusFlags> profileStatusFlagsProvider) {
    return new EngagementRepositoryFactory(dispatcherProvider, profileDetailsRepositoryProvider, photoStatusUseCaseProvider, alneLixTagVisibilityUseCaseProvider, profileOptionsResolverProvider, eventHandlerProvider, profileOptionsFactoryProvider, profileStatusFlagsProvider);
  }

  /**
   * Passes resolved objects straight to the module in the parameter order shown. Dagger's
   * Preconditions.checkNotNull turns a null module result into a NullPointerException rather than
   * returning it.
   */
  public static ProfileDetailItemViewModel newInstance(DispatcherProvider dispatcherProvider,
      ProfileDetailsRepository profileDetailsRepository,
      PhotoStatusUseCase photoStatusUseCase,
      AlneLixTagVisibilityUseCase alneLixTagVisibilityUseCase,
      ProfileOptionsResolver profileOptionsResolver, EventHandler eventHandler,
      ProfileOptionsFactory profileOptionsFactory,
      ProfileStatusFlags profileStatusFlags) {
    // The module result is passed through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(EngagementModule.INSTANCE.provideEngagementRepository(dispatcherProvider, profileDetailsRepository, photoStatusUseCase, alneLixTagVisibilityUseCase, profileOptionsResolver, eventHandler, profileOptionsFactory, profileStatusFlags));
  }

  /**
   * Arguments are evaluated left to right, so the dispatcher Provider runs first and the
   * ProfileStatusFlags Provider runs last. An exception from any of them stops the build before
   * the module is reached.
   */
  @Override
  public ProfileDetailItemViewModel get() {
    return newInstance(dispatcherProvider.get(), profileDetailsRepositoryProvider.get(), photoStatusUseCaseProvider.get(), alneLixTagVisibilityUseCaseProvider.get(), profileOptionsResolverProvider.get(), eventHandlerProvider.get(), profileOptionsFactoryProvider.get(), profileStatusFlagsProvider.get());
  }
}
