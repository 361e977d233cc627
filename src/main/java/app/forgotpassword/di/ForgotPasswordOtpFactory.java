/*
 * Supplies the ForgotPasswordInteractor by delegating to the module's provideOtpLogic. get
 * resolves a ForgotPasswordInteractorImpl from the provider and passes it, with the module stored
 * at construction, to provide. Whether the result is new or reused is decided by the module alone.
 */
package app.forgotpassword.di;

import javax.inject.Provider;

import app.di.forgotpassword.ForgotPasswordInteractor;
import app.di.forgotpassword.ForgotPasswordInteractorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordOtpFactory implements Factory<ForgotPasswordInteractor> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordInteractorImpl> providerProvider;

  public ForgotPasswordOtpFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordInteractorImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ForgotPasswordOtpFactory create(ForgotPasswordModule module,
      Provider<ForgotPasswordInteractorImpl> providerProvider) {
    return new ForgotPasswordOtpFactory(module, providerProvider);
  }

  public static ForgotPasswordInteractor provide(ForgotPasswordModule instance,
      ForgotPasswordInteractorImpl provider) {
    // If provideOtpLogic returns null, checkNotNullFromProvides throws NullPointerException
    // instead of returning null to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideOtpLogic(provider));
  }

  @Override
  public ForgotPasswordInteractor get() {
    return provide(module, providerProvider.get());
  }
}
