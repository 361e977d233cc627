/*
 * Produces an app.registration.validation.RegistrationValidator by passing a resolved
 * IRegValidationErrorProvider, IPhoneNumberValidator and DispatcherProvider to
 * providePhoneValidation on the stored module. NavigationUseCaseFactory takes this same validator
 * type as an input.
 */
package app.registration.di2;

import app.dispatchers.DispatcherProvider;
import app.registration.validation.RegistrationValidator;
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator;
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneValidationUseCaseFactory implements Factory<RegistrationValidator> {
  private final RegistrationModule module;

  private final Provider<IRegValidationErrorProvider> validationErrorProvider;

  private final Provider<IPhoneNumberValidator> phoneNumberValidatorProvider;

  private final Provider<DispatcherProvider> sessionProvider;

  /**
   * Stores the module and providers without checking them; a null provider only fails when get()
   * dereferences it.
   */
  public PhoneValidationUseCaseFactory(RegistrationModule module,
      Provider<IRegValidationErrorProvider> validationErrorProvider,
      Provider<IPhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<DispatcherProvider> sessionProvider) {
    this.module = module;
    this.validationErrorProvider = validationErrorProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static PhoneValidationUseCaseFactory create(RegistrationModule module,
      Provider<IRegValidationErrorProvider> validationErrorProvider,
      Provider<IPhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<DispatcherProvider> sessionProvider) {
    return new PhoneValidationUseCaseFactory(module, validationErrorProvider, phoneNumberValidatorProvider, sessionProvider);
  }

  /**
   * Static path for callers that hold resolved instances; a null module result becomes a
   * NullPointerException here.
   */
  public static RegistrationValidator providePhoneValidationUseCase(RegistrationModule module,
      IRegValidationErrorProvider validationErrorProvider,
      IPhoneNumberValidator phoneNumberValidatorProvider, DispatcherProvider sessionProvider) {
    return Preconditions.checkNotNullFromProvides(module.providePhoneValidation(validationErrorProvider, phoneNumberValidatorProvider, sessionProvider));
  }

  /**
   * Resolves the error provider, the phone validator and the dispatcher in that order on each
   * call, then delegates to providePhoneValidationUseCase.
   */
  @Override
  public RegistrationValidator get() {
    return providePhoneValidationUseCase(module, validationErrorProvider.get(), phoneNumberValidatorProvider.get(), sessionProvider.get());
  }
}
