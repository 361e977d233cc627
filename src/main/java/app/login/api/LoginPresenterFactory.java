/*
 * Supplies LoginLogic instances for injection. get resolves the four providers once per call and
 * passes the view, email validator, mobile number validator and input type detector to
 * newInstance, which constructs a new LoginLogic.
 */
package app.login.api;

import javax.inject.Provider;

import app.forgotpassword.preotp.MobileNoValidator;

import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.InputTypeDetector;
import com.zalvara.android.feature.login.LoginLogic;
import com.zalvara.android.feature.login.LoginView;

import emaildialog.EmailValidator;

public final class LoginPresenterFactory implements dagger.internal.Factory<LoginLogic> {
  /**
   * Despite its name, this supplies the LoginView that becomes the logic's view argument.
   */
  private final Provider<LoginView> loginRepositoryProvider;

  /**
   * Supplies the EmailValidator that newInstance receives as session; forgotPasswordProvider
   * likewise supplies the InputTypeDetector.
   */
  private final Provider<EmailValidator> sessionProvider;

  private final Provider<MobileNoValidator> validatorProvider;

  private final Provider<InputTypeDetector> forgotPasswordProvider;

  public LoginPresenterFactory(Provider<LoginView> loginRepositoryProvider,
      Provider<EmailValidator> sessionProvider,
      Provider<MobileNoValidator> validatorProvider,
      Provider<InputTypeDetector> forgotPasswordProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.validatorProvider = validatorProvider;
    this.forgotPasswordProvider = forgotPasswordProvider;
  }

  public static LoginPresenterFactory create(Provider<LoginView> loginRepositoryProvider,
      Provider<EmailValidator> sessionProvider,
      Provider<MobileNoValidator> validatorProvider,
      Provider<InputTypeDetector> forgotPasswordProvider) {
    return new LoginPresenterFactory(loginRepositoryProvider, sessionProvider, validatorProvider, forgotPasswordProvider);
  }

  /**
   * Parameter order matches both the LoginLogic constructor call below and the provider order in
   * get.
   */
  public static LoginLogic newInstance(LoginView view, EmailValidator session,
      MobileNoValidator validator, InputTypeDetector forgotPassword) {
    return new LoginLogic(view, session, validator, forgotPassword);
  }

  @Override
  public LoginLogic get() {
    return newInstance(loginRepositoryProvider.get(), sessionProvider.get(), validatorProvider.get(), forgotPasswordProvider.get());
  }
}
