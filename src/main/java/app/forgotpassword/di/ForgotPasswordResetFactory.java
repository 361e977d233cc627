/*
 * Supplies a ForgotPasswordRepository by passing a ForgotPasswordRepositoryImpl from the provider
 * to the module's provideOtpRepository inside get. A null result is rejected by a
 * NullPointerException from checkNotNullFromProvides.
 */
package app.forgotpassword.di;

import javax.inject.Provider;

import app.di.forgotpassword.ForgotPasswordRepository;
import app.di.forgotpassword.ForgotPasswordRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The ForgotPasswordRepository produced here is the type imported from app.di.forgotpassword. It
 * is a distinct type from the same-named one in app.forgotpassword.preotp.
 */
public final class ForgotPasswordResetFactory implements Factory<ForgotPasswordRepository> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordRepositoryImpl> providerProvider;

  public ForgotPasswordResetFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ForgotPasswordResetFactory create(ForgotPasswordModule module,
      Provider<ForgotPasswordRepositoryImpl> providerProvider) {
    return new ForgotPasswordResetFactory(module, providerProvider);
  }

  public static ForgotPasswordRepository provide(ForgotPasswordModule instance,
      ForgotPasswordRepositoryImpl provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideOtpRepository(provider));
  }

  @Override
  public ForgotPasswordRepository get() {
    return provide(module, providerProvider.get());
  }
}
