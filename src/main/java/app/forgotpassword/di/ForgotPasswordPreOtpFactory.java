/*
 * Supplies an InputTypeDetector straight from the module's providePreOtpHelper. It needs no other
 * dependency, so get just calls provide with the module held since construction.
 */
package app.forgotpassword.di;

import com.zalvara.android.feature.forgot_password.forgot_password_pre_otp.InputTypeDetector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordPreOtpFactory implements Factory<InputTypeDetector> {
  private final ForgotPasswordModule module;

  public ForgotPasswordPreOtpFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  public static ForgotPasswordPreOtpFactory create(ForgotPasswordModule module) {
    return new ForgotPasswordPreOtpFactory(module);
  }

  public static InputTypeDetector provide(ForgotPasswordModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, rather than
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providePreOtpHelper());
  }

  @Override
  public InputTypeDetector get() {
    return provide(module);
  }
}
