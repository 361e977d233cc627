/*
 * Builds a ForgotPasswordOtpViewModel from an interactor, a repository and AppExecutors. create()
 * stores three Providers, each get() pulls one value from each of them, and newInstance() passes
 * those values to the view model's constructor.
 */
package app.di.forgotpassword;

import com.zalvara.android.feature.forgot_password.forgot_password_otp.ForgotPasswordOtpViewModel;

import app.di4.AppExecutors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordOtpFactory implements Factory<ForgotPasswordOtpViewModel> {
  private final Provider<ForgotPasswordInteractor> viewModelSourceProvider;

  private final Provider<ForgotPasswordRepository> repositoryProvider;

  /**
   * Supplies the AppExecutors that is passed as the view model's third constructor argument.
   */
  private final Provider<AppExecutors> smsProvider;

  public ForgotPasswordOtpFactory(Provider<ForgotPasswordInteractor> viewModelSourceProvider,
      Provider<ForgotPasswordRepository> repositoryProvider, Provider<AppExecutors> smsProvider) {
    this.viewModelSourceProvider = viewModelSourceProvider;
    this.repositoryProvider = repositoryProvider;
    this.smsProvider = smsProvider;
  }

  @Override
  public ForgotPasswordOtpViewModel get() {
    // Every call builds a new view model, reading the providers in constructor order. Whether each
    // provider reuses its own value depends on how that provider is bound.
    return newInstance(viewModelSourceProvider.get(), repositoryProvider.get(), smsProvider.get());
  }

  public static ForgotPasswordOtpFactory create(
      Provider<ForgotPasswordInteractor> viewModelSourceProvider,
      Provider<ForgotPasswordRepository> repositoryProvider,
      Provider<AppExecutors> smsProvider) {
    return new ForgotPasswordOtpFactory(viewModelSourceProvider, repositoryProvider, smsProvider);
  }

  /**
   * Lets a caller that already holds all three objects build the view model without going through
   * Providers.
   */
  public static ForgotPasswordOtpViewModel newInstance(ForgotPasswordInteractor viewModelSource,
      ForgotPasswordRepository repository, AppExecutors sms) {
    return new ForgotPasswordOtpViewModel(viewModelSource, repository, sms);
  }
}
