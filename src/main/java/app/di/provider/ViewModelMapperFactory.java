/*
 * Turns a CompleteProfileHandler, the type DataSourceFactory2 builds, into a
 * CompleteProfileCardSubmitter through ProfileEngagementModule.provideCompleteYourProfileUseCase.
 */
package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.engagement.CompleteProfileHandler;
import profilecompletion.CompleteProfileCardSubmitter;

public final class ViewModelMapperFactory implements Factory<CompleteProfileCardSubmitter> {
  private final ProfileEngagementModule module;

  private final Provider<CompleteProfileHandler> repositoryProvider;

  /**
   * The handler provider is stored here and not resolved until get() runs.
   */
  public ViewModelMapperFactory(ProfileEngagementModule module,
      Provider<CompleteProfileHandler> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompleteProfileCardSubmitter get() {
    return provide(module, repositoryProvider.get());
  }

  public static CompleteProfileCardSubmitter provide(ProfileEngagementModule module,
      CompleteProfileHandler repository) {
    // A null from provideCompleteYourProfileUseCase throws NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideCompleteYourProfileUseCase(repository));
  }
}
