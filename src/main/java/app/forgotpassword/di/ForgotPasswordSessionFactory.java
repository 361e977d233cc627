/*
 * Supplies a ResetPasswordUseCase by passing a ResetPasswordUseCaseImpl to the module's
 * provideBannerLogic. get resolves the impl provider on each call and forwards it, with the stored
 * module, to provide.
 */
package app.forgotpassword.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import resetpassword.ResetPasswordUseCase;
import resetpassword.ResetPasswordUseCaseImpl;

public final class ForgotPasswordSessionFactory implements Factory<ResetPasswordUseCase> {
  private final ForgotPasswordModule module;

  private final Provider<ResetPasswordUseCaseImpl> providerProvider;

  public ForgotPasswordSessionFactory(ForgotPasswordModule module,
      Provider<ResetPasswordUseCaseImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ForgotPasswordSessionFactory create(ForgotPasswordModule module,
      Provider<ResetPasswordUseCaseImpl> providerProvider) {
    return new ForgotPasswordSessionFactory(module, providerProvider);
  }

  public static ResetPasswordUseCase provide(ForgotPasswordModule instance,
      ResetPasswordUseCaseImpl provider) {
    // checkNotNullFromProvides turns a null from provideBannerLogic into a NullPointerException,
    // so provide never returns null. The module alone decides whether instances are reused.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerLogic(provider));
  }

  @Override
  public ResetPasswordUseCase get() {
    return provide(module, providerProvider.get());
  }
}
