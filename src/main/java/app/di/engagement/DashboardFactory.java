/*
 * Builds a ProfileOptionDataSource for Dagger from eleven dependencies, each held as a
 * javax.inject Provider and resolved only when get() runs. get() takes one value from every
 * provider and passes them, with the module, to the static provideProfileOptionDataSource. That
 * method forwards them to the module's provideProfileOptionUseCase and turns a null result into an
 * exception. The factory keeps no built instance, so every get() resolves all eleven providers
 * again and calls the module method again.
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
import profile.option.ProfileOptionDataSource;
import tracking.events.EventHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DashboardFactory implements Factory<ProfileOptionDataSource> {
  /**
   * The module whose provideProfileOptionUseCase does the real construction; this factory only
   * gathers that method's inputs.
   */
  private final EngagementModule module;

  /**
   * Providers are stored instead of values, so creating the factory builds nothing; each one is
   * asked for a value on every get().
   */
  private final Provider<ProfileOptionRepository> profileOptionRepositoryProvider;

  private final Provider<ShortListIdBackPort> shortListIdProvider;

  private final Provider<OptionBasedProfileRemovalCondition2> removalConditionProvider;

  private final Provider<CountRepositoryBackPort> countRepositoryProvider;

  private final Provider<ProfileListingRepository> profileListingRepositoryProvider;

  private final Provider<EventHandler> eventHandlerProvider;

  private final Provider<MemberPhotoUploader> memberPhotoUploaderProvider;

  /**
   * Yields a DispatcherProvider object, not a dispatcher; get() resolves it and passes it on as
   * the eighth dependency.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<ProfileListCountRepository> profileListCountRepositoryProvider;

  private final Provider<MemberPhotoRepository> memberPhotoRepositoryProvider;

  private final Provider<ImageMakeFilePath> imageMakeFilePathProvider;

  /**
   * Takes the module and the eleven providers in the same order as the module method's parameters.
   * No argument is checked for null here, so a null provider only fails later, with a
   * NullPointerException, when get() calls it.
   */
  public DashboardFactory(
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
   * Static entry point that does exactly what the constructor does, with no extra checks or
   * caching.
   */
  public static DashboardFactory create(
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
    return new DashboardFactory(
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
   * Static so a caller that already holds resolved dependencies can build the value without a
   * factory instance; the arguments reach the module unchanged and in the same order.
   */
  public static ProfileOptionDataSource provideProfileOptionDataSource(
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
    // Throws NullPointerException when provideProfileOptionUseCase returns null, so a null never
    // enters the object graph through this binding.
    return Preconditions.checkNotNullFromProvides(
        instance.provideProfileOptionUseCase(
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
  public ProfileOptionDataSource get() {
    // Java evaluates these arguments left to right, so profileOptionRepositoryProvider is resolved
    // first and imageMakeFilePathProvider last. If any provider throws, the later providers are
    // never asked and the module method is not called.
    return provideProfileOptionDataSource(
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
