/*
 * Builds a ForgotPasswordInteractorImpl from a ForgotPasswordRepository and an InputTypeDetector.
 * get() reads both Providers and hands the values to newInstance(), so each call returns a new
 * interactor.
 */
package app.di.forgotpassword;

import dagger.internal.Factory;

import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.InputTypeDetector;

import javax.inject.Provider;

public final class ForgotPasswordPreOtpFactory implements Factory<ForgotPasswordInteractorImpl> {
  private final Provider<ForgotPasswordRepository> repositoryProvider;

  /**
   * Holds the InputTypeDetector, which becomes the interactor's second constructor argument.
   */
  private final Provider<InputTypeDetector> interactorProvider;

  public ForgotPasswordPreOtpFactory(Provider<ForgotPasswordRepository> repositoryProvider,
      Provider<InputTypeDetector> interactorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ForgotPasswordInteractorImpl get() {
    // The repository is read before the detector, matching the constructor's parameter order.
    // Swapping the two arguments would not compile, because their types differ.
    return newInstance(repositoryProvider.get(), interactorProvider.get());
  }

  public static ForgotPasswordPreOtpFactory create(
      Provider<ForgotPasswordRepository> repositoryProvider,
      Provider<InputTypeDetector> interactorProvider) {
    return new ForgotPasswordPreOtpFactory(repositoryProvider, interactorProvider);
  }

  public static ForgotPasswordInteractorImpl newInstance(ForgotPasswordRepository repository,
      InputTypeDetector interactor) {
    return new ForgotPasswordInteractorImpl(repository, interactor);
  }
}
