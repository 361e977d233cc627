/*
 * Creates ResetPasswordViewModel objects from a use case, a repository and AppExecutors, each read
 * from its Provider when get() is called. Every get() returns a separate view model. Building the
 * factory through the constructor or create reads none of the Providers.
 */
package resetpassword;

import app.di4.AppExecutors;

import com.zalvara.android.feature.forgot_password.reset_password.ResetPasswordViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModelFactory implements Factory<ResetPasswordViewModel> {
  private final Provider<ResetPasswordUseCase> useCaseProvider;

  private final Provider<ResetPasswordRepository> repoProvider;

  private final Provider<AppExecutors> executorsProvider;

  public ResetPasswordViewModelFactory(Provider<ResetPasswordUseCase> useCaseProvider,
      Provider<ResetPasswordRepository> repoProvider,
      Provider<AppExecutors> executorsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repoProvider = repoProvider;
    this.executorsProvider = executorsProvider;
  }

  public static ResetPasswordViewModelFactory create(
      Provider<ResetPasswordUseCase> useCaseProvider,
      Provider<ResetPasswordRepository> repoProvider,
      Provider<AppExecutors> executorsProvider) {
    return new ResetPasswordViewModelFactory(useCaseProvider, repoProvider, executorsProvider);
  }

  public static ResetPasswordViewModel newInstance(
      ResetPasswordUseCase useCase,
      ResetPasswordRepository repo,
      AppExecutors executors) {
    // The three dependencies are passed positionally in the view model constructor's order: use
    // case, repository, executors; this is the same order that get() reads the Providers in.
    return new ResetPasswordViewModel(useCase, repo, executors);
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(useCaseProvider.get(), repoProvider.get(), executorsProvider.get());
  }
}
