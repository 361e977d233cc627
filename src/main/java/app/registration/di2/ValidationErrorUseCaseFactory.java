/*
 * Produces a ValidationProcessor by passing one resolved IRegValidationErrorProvider to
 * provideValidatorPage2 on the stored module. SectionUseCaseFactory takes this same type as one of
 * its inputs.
 */
package app.registration.di2;

import app.validation.ValidationProcessor;
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidationErrorUseCaseFactory implements Factory<ValidationProcessor> {
  private final RegistrationModule module;

  private final Provider<IRegValidationErrorProvider> validationErrorProvider;

  public ValidationErrorUseCaseFactory(RegistrationModule module,
      Provider<IRegValidationErrorProvider> validationErrorProvider) {
    this.module = module;
    this.validationErrorProvider = validationErrorProvider;
  }

  public static ValidationErrorUseCaseFactory create(RegistrationModule module,
      Provider<IRegValidationErrorProvider> validationErrorProvider) {
    return new ValidationErrorUseCaseFactory(module, validationErrorProvider);
  }

  /**
   * Shared by get() and direct callers; a null module result throws NullPointerException from
   * checkNotNullFromProvides.
   */
  public static ValidationProcessor provideValidationErrorUseCase(RegistrationModule module,
      IRegValidationErrorProvider validationErrorProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideValidatorPage2(validationErrorProvider));
  }

  /**
   * Resolves the error provider anew on each call and caches nothing.
   */
  @Override
  public ValidationProcessor get() {
    return provideValidationErrorUseCase(module, validationErrorProvider.get());
  }
}
