/*
 * Produces a RegValidationUseCase by passing one resolved IRegValidationErrorProvider to
 * provideValidatorPage3 on the stored module and rejecting a null result.
 */
package app.registration.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import registration.validation4.RegValidationUseCase;
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider;

import javax.inject.Provider;

public final class SecondaryValidationUseCaseFactory implements Factory<RegValidationUseCase> {
  private final RegistrationModule module;

  private final Provider<IRegValidationErrorProvider> validationErrorProvider;

  public SecondaryValidationUseCaseFactory(RegistrationModule module,
      Provider<IRegValidationErrorProvider> validationErrorProvider) {
    this.module = module;
    this.validationErrorProvider = validationErrorProvider;
  }

  public static SecondaryValidationUseCaseFactory create(RegistrationModule module,
      Provider<IRegValidationErrorProvider> validationErrorProvider) {
    return new SecondaryValidationUseCaseFactory(module, validationErrorProvider);
  }

  /**
   * Both get() and direct callers pass through here, so the checkNotNullFromProvides guard applies
   * to each.
   */
  public static RegValidationUseCase provideSecondaryValidationUseCase(RegistrationModule module,
      IRegValidationErrorProvider validationErrorProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideValidatorPage3(validationErrorProvider));
  }

  /**
   * Resolves the error provider anew on every call and keeps no result.
   */
  @Override
  public RegValidationUseCase get() {
    return provideSecondaryValidationUseCase(module, validationErrorProvider.get());
  }
}
