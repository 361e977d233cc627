/*
 * Builds a ProfileOptionFactory for Dagger from the same eleven dependency types that
 * DashboardFactory takes, but routes them to the module's provideShortListProfileOptionUseCase
 * instead. Each dependency is held as a Provider and resolved only inside get(). get() then calls
 * the static provideProfileOptionFactory, which forwards everything in order and rejects a null
 * result. No instance is stored, so repeated get() calls resolve every provider and call the
 * module again.
 */
package app.di.engagement;

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository;

import app.engagement.ProfileListCountRepository;
import app.engagement.contracts.MemberPhotoUploader;
import app.member.block.CountRepositoryBackPort;
import app.member.block.ProfileOptionRepository;
import app.member.block.ShortListIdBackPort;
import app.dispatchers.DispatcherProvider;
import app.memberphoto.MemberPhotoRepository;
import app.photo.compression.ImageMakeFilePath;
import profile.option.OptionBasedProfileRemovalCondition2;
import profile.option.ProfileOptionFactory;
import tracking.events.EventHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedFactory implements Factory<ProfileOptionFactory> {
  /**
   * The module that performs the actual construction; the factory holds it for its whole lifetime
   * and never replaces it.
   */
  private final EngagementModule module;

  /**
   * Stored as a Provider so nothing is resolved until get(); this one is resolved first.
   */
  private final Provider<ProfileOptionRepository> profileOptionRepositoryProvider;

  private final Provider<ShortListIdBackPort> shortListIdProvider;

  private final Provider<OptionBasedProfileRemovalCondition2> removalConditionProvider;

  private final Provider<CountRepositoryBackPort> countRepositoryProvider;

  private final Provider<ProfileListingRepository> profileListingRepositoryProvider;

  private final Provider<EventHandler> eventHandlerProvider;

  private final Provider<MemberPhotoUploader> memberPhotoUploaderProvider;

  /**
   * Yields a DispatcherProvider object, which get() resolves and passes as the eighth dependency.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ProfileListCountRepository> profileListCountRepositoryProvider;

  private final Provider<MemberPhotoRepository> memberPhotoRepositoryProvider;

  /**
   * Resolved last in get(); its value is the final argument to the module method.
   */
  private final Provider<ImageMakeFilePath> imageMakeFilePathProvider;

  /**
   * The parameter order mirrors the module method's argument order. None of the providers is
   * checked here, so a null one only surfaces as a NullPointerException when get() calls it.
   */
  public FeedFactory(
      EngagementModule module,
      Provider<ProfileOptionRepository> profileOptionRepositoryProvider,
      Provider<ShortListIdBackPort> shortListIdProvider,
      Provider<OptionBasedProfileRemovalCondition2> removalConditionProvider,
      Provider<CountRepositoryBackPort> countRepositoryProvider,
      Provider<ProfileListingRepository> profileListingRepositoryProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<MemberPhotoUploader> memberPhotoUploaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ProfileListCountRepository> profileListCountRepositoryProvider,
      Provider<MemberPhotoRepository> memberPhotoRepositoryProvider,
      Provider<ImageMakeFilePath> imageMakeFilePathProvider) {
    this.module = module;
    this.profileOptionRepositoryProvider = profileOptionRepositoryProvider;
    this.shortListIdProvider = shortListIdProvider;
    this.removalConditionProvider = removalConditionProvider;
    this.countRepositoryProvider = countRepositoryProvider;
    this.profileListingRepositoryProvider = profileListingRepositoryProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.memberPhotoUploaderProvider = memberPhotoUploaderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.profileListCountRepositoryProvider = profileListCountRepositoryProvider;
    this.memberPhotoRepositoryProvider = memberPhotoRepositoryProvider;
    this.imageMakeFilePathProvider = imageMakeFilePathProvider;
  }

  /**
   * Static equivalent of the constructor; it adds no validation or caching.
   */
  public static FeedFactory create(
      EngagementModule module,
      Provider<ProfileOptionRepository> profileOptionRepositoryProvider,
      Provider<ShortListIdBackPort> shortListIdProvider,
      Provider<OptionBasedProfileRemovalCondition2> removalConditionProvider,
      Provider<CountRepositoryBackPort> countRepositoryProvider,
      Provider<ProfileListingRepository> profileListingRepositoryProvider,
      Provider<EventHandler> eventHandlerProvider,
      Provider<MemberPhotoUploader> memberPhotoUploaderProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ProfileListCountRepository> profileListCountRepositoryProvider,
      Provider<MemberPhotoRepository> memberPhotoRepositoryProvider,
      Provider<ImageMakeFilePath> imageMakeFilePathProvider) {
    return new FeedFactory(
        module,
        profileOptionRepositoryProvider,
        shortListIdProvider,
        removalConditionProvider,
        countRepositoryProvider,
        profileListingRepositoryProvider,
        eventHandlerProvider,
        memberPhotoUploaderProvider,
        dispatcherProvider,
        profileListCountRepositoryProvider,
        memberPhotoRepositoryProvider,
        imageMakeFilePathProvider);
  }

  /**
   * Static so a caller holding already resolved values can obtain the factory result without a
   * factory instance; the arguments pass to the module as given.
   */
  public static ProfileOptionFactory provideProfileOptionFactory(
      EngagementModule instance,
      ProfileOptionRepository profileOptionRepository,
      ShortListIdBackPort shortListIdBackPort,
      OptionBasedProfileRemovalCondition2 removalCondition,
      CountRepositoryBackPort countRepositoryBackPort,
      ProfileListingRepository profileListingRepository,
      EventHandler eventHandler,
      MemberPhotoUploader memberPhotoUploader,
      DispatcherProvider dispatcherProvider,
      ProfileListCountRepository profileListCountRepository,
      MemberPhotoRepository memberPhotoRepository,
      ImageMakeFilePath imageMakeFilePath) {
    // Throws NullPointerException if provideShortListProfileOptionUseCase returns null, so this
    // binding never yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideShortListProfileOptionUseCase(
            profileOptionRepository,
            shortListIdBackPort,
            removalCondition,
            countRepositoryBackPort,
            profileListingRepository,
            eventHandler,
            memberPhotoUploader,
            dispatcherProvider,
            profileListCountRepository,
            memberPhotoRepository,
            imageMakeFilePath));
  }

  @Override
  public ProfileOptionFactory get() {
    // Arguments resolve left to right, from profileOptionRepositoryProvider to
    // imageMakeFilePathProvider. An exception from any provider skips the remaining providers and
    // the module call.
    return provideProfileOptionFactory(
        module,
        profileOptionRepositoryProvider.get(),
        shortListIdProvider.get(),
        removalConditionProvider.get(),
        countRepositoryProvider.get(),
        profileListingRepositoryProvider.get(),
        eventHandlerProvider.get(),
        memberPhotoUploaderProvider.get(),
        dispatcherProvider.get(),
        profileListCountRepositoryProvider.get(),
        memberPhotoRepositoryProvider.get(),
        imageMakeFilePathProvider.get());
  }
}
