/*
 * Supplies a ResetPasswordRepository by giving a ResetPasswordRepositoryImpl to the module's
 * provideBannerRepository. The module is fixed at construction, while the impl provider is
 * resolved inside each get call before provide runs.
 */
package app.forgotpassword.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import resetpassword.ResetPasswordRepository;
import resetpassword.ResetPasswordRepositoryImpl;

public final class ForgotPasswordStateFactory implements Factory<ResetPasswordRepository> {
  private final ForgotPasswordModule module;

  private final Provider<ResetPasswordRepositoryImpl> providerProvider;

  public ForgotPasswordStateFactory(ForgotPasswordModule module,
      Provider<ResetPasswordRepositoryImpl> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ForgotPasswordStateFactory create(ForgotPasswordModule module,
      Provider<ResetPasswordRepositoryImpl> providerProvider) {
    return new ForgotPasswordStateFactory(module, providerProvider);
  }

  public static ResetPasswordRepository provide(ForgotPasswordModule instance,
      ResetPasswordRepositoryImpl provider) {
    // checkNotNullFromProvides turns a null from provideBannerRepository into a
    // NullPointerException rather than handing it to callers. provide can also be called directly
    // with a module and an impl.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerRepository(provider));
  }

  @Override
  public ResetPasswordRepository get() {
    return provide(module, providerProvider.get());
  }
}
