package app.di.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.engagement.CompleteProfileHandler;
import profilecompletion.CompleteProfileCardSubmitter;

public final class ViewModelMapperFactory implements Factory<CompleteProfileCardSubmitter> {
  /**
   * Wraps CompleteProfileHandler in the submitter. A null module result throws
   * NullPointerException.
   */
  public static CompleteProfileCardSubmitter provide(ProfileEngagementModule module,
      CompleteProfileHandler repository) {
    return Preconditions.checkNotNullFromProvides(module.provideCompleteYourProfileUseCase(repository));
  }
}
