/*
 * Supplies an IRegValidationErrorProvider built by
 * RegistrationModule.createRegValidationErrorProvider from an IStringLoader and
 * ProfileCardLayoutIds. get() resolves the string loader first, then the layout ids. The static
 * proxy calls the module and throws NullPointerException on a null result.
 */
package app.di.providers4;

import com.zalvara.android.utils.stringloader.IStringLoader;
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider;
import app.profile.state.ProfileCardLayoutIds;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Creates and provides the registration validation error provider.
 */
public final class RegValidationErrorFactory implements Factory<IRegValidationErrorProvider> {
  private final RegistrationModule module;

  private final Provider<IStringLoader> stringLoaderProvider;

  /**
   * Supplies the ProfileCardLayoutIds, the module's second argument.
   */
  private final Provider<ProfileCardLayoutIds> validationProvider;

  public RegValidationErrorFactory(RegistrationModule module,
      Provider<IStringLoader> stringLoaderProvider,
      Provider<ProfileCardLayoutIds> validationProvider) {
    this.module = module;
    this.stringLoaderProvider = stringLoaderProvider;
    this.validationProvider = validationProvider;
  }

  public static RegValidationErrorFactory create(RegistrationModule module,
      Provider<IStringLoader> stringLoaderProvider,
      Provider<ProfileCardLayoutIds> validationProvider) {
    return new RegValidationErrorFactory(module, stringLoaderProvider, validationProvider);
  }

  /**
   * Lets callers holding both resolved instances build the error provider without a factory
   * instance.
   */
  public static IRegValidationErrorProvider proxyProvideRegValidationError(
      RegistrationModule instance, IStringLoader stringLoaderProvider,
      ProfileCardLayoutIds validationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.createRegValidationErrorProvider(stringLoaderProvider, validationProvider));
  }

  /**
   * Resolves both providers and calls the module anew on every call.
   */
  @Override
  public IRegValidationErrorProvider get() {
    return proxyProvideRegValidationError(module, stringLoaderProvider.get(), validationProvider.get());
  }
}
