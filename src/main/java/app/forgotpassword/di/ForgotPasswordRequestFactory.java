/*
 * Supplies the ForgotPasswordPreOtpUseCase through the module's provideResetPswdLogic, which
 * receives a ForgotPasswordPreOtpUseCaseImpl. The impl provider is resolved anew in every get
 * call, and provide then passes that impl to the module and checks the result.
 */
package app.forgotpassword.di;

import javax.inject.Provider;

import app.forgotpassword.preotp.ForgotPasswordPreOtpUseCase;
import app.forgotpassword.preotp.ForgotPasswordPreOtpUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordRequestFactory implements Factory<ForgotPasswordPreOtpUseCase> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordPreOtpUseCaseImpl> providerProvider;

  public ForgotPasswordRequestFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordPreOtpUseCaseImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ForgotPasswordRequestFactory create(ForgotPasswordModule module,
      Provider<ForgotPasswordPreOtpUseCaseImpl> providerProvider) {
    return new ForgotPasswordRequestFactory(module, providerProvider);
  }

  public static ForgotPasswordPreOtpUseCase provide(ForgotPasswordModule instance,
      ForgotPasswordPreOtpUseCaseImpl provider) {
    // The module method's return value goes through checkNotNullFromProvides, which throws
    // NullPointerException on null. Callers of get and provide therefore never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPswdLogic(provider));
  }

  @Override
  public ForgotPasswordPreOtpUseCase get() {
    return provide(module, providerProvider.get());
  }
}
