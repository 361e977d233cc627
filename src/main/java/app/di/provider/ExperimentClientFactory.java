/*
 * Produces a ProfilePhotoSink by passing an ImagePrefetcher to
 * ProfileEngagementModule.provideImageFetcher.
 */
package app.di.provider;

import app.chat.labels.ImagePrefetcher;
import app.engagement.contracts.ProfilePhotoSink;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExperimentClientFactory implements Factory<ProfilePhotoSink> {
  private final ProfileEngagementModule module;

  /**
   * The field is named database, and provide calls the value chatDatabase, but it holds an
   * ImagePrefetcher provider.
   */
  private final Provider<ImagePrefetcher> database;

  public ExperimentClientFactory(ProfileEngagementModule module,
      Provider<ImagePrefetcher> database) {
    this.module = module;
    this.database = database;
  }

  public static ExperimentClientFactory create(ProfileEngagementModule module,
      Provider<ImagePrefetcher> database) {
    return new ExperimentClientFactory(module, database);
  }

  public static ProfilePhotoSink provide(ProfileEngagementModule module,
      ImagePrefetcher chatDatabase) {
    return Preconditions.checkNotNullFromProvides(module.provideImageFetcher(chatDatabase));
  }

  @Override
  public ProfilePhotoSink get() {
    // Resolves the prefetcher on each call and returns a newly provided sink, or throws
    // NullPointerException if the module returns null.
    return provide(module, database.get());
  }
}
