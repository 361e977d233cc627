/*
 * Supplies the ForgotPasswordRepository from app.forgotpassword.preotp by passing a
 * ForgotPasswordRepositoryImpl to the module's provideResetPswdRepository. get resolves the impl
 * provider on each call and hands both the module and the impl to provide.
 */
package app.forgotpassword.di;

import javax.inject.Provider;

import app.forgotpassword.preotp.ForgotPasswordRepository;
import app.forgotpassword.preotp.ForgotPasswordRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordVerifyFactory implements Factory<ForgotPasswordRepository> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordRepositoryImpl> providerProvider;

  public ForgotPasswordVerifyFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ForgotPasswordVerifyFactory create(ForgotPasswordModule module,
      Provider<ForgotPasswordRepositoryImpl> providerProvider) {
    return new ForgotPasswordVerifyFactory(module, providerProvider);
  }

  public static ForgotPasswordRepository provide(ForgotPasswordModule instance,
      ForgotPasswordRepositoryImpl provider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. The
    // imported types share simple names with those in app.di.forgotpassword, so check the imports
    // before changing either side.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPswdRepository(provider));
  }

  @Override
  public ForgotPasswordRepository get() {
    return provide(module, providerProvider.get());
  }
}
