/*
 * Produces a MissingDetailsValidator by resolving an IRegValidationErrorProvider, an
 * IPhoneNumberValidator and a DispatcherProvider and passing them to provideContactValidation on
 * the stored RegistrationModule.
 */
package app.registration.di2;

import app.dispatchers.DispatcherProvider;
import app.missingdetails.validation.MissingDetailsValidator;
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator;
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the same three inputs as PhoneValidationUseCaseFactory, but calls provideContactValidation
 * and yields a MissingDetailsValidator instead of a RegistrationValidator.
 */
public final class PhoneNumberUseCaseFactory implements Factory<MissingDetailsValidator> {
  private final RegistrationModule module;

  private final Provider<IRegValidationErrorProvider> validationErrorProvider;

  private final Provider<IPhoneNumberValidator> phoneNumberValidatorProvider;

  /**
   * sessionProvider yields the DispatcherProvider. Here it comes last, while the factories in this
   * package that build view models take it first.
   */
  private final Provider<DispatcherProvider> sessionProvider;

  public PhoneNumberUseCaseFactory(RegistrationModule module,
      Provider<IRegValidationErrorProvider> validationErrorProvider,
      Provider<IPhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<DispatcherProvider> sessionProvider) {
    this.module = module;
    this.validationErrorProvider = validationErrorProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
    this.sessionProvider = sessionProvider;
  }

  public static PhoneNumberUseCaseFactory create(RegistrationModule module,
      Provider<IRegValidationErrorProvider> validationErrorProvider,
      Provider<IPhoneNumberValidator> phoneNumberValidatorProvider,
      Provider<DispatcherProvider> sessionProvider) {
    return new PhoneNumberUseCaseFactory(module, validationErrorProvider, phoneNumberValidatorProvider, sessionProvider);
  }

  /**
   * Shared by get() and by direct callers. It throws NullPointerException through
   * checkNotNullFromProvides when the module returns null.
   */
  public static MissingDetailsValidator providePhoneNumberUseCase(RegistrationModule module,
      IRegValidationErrorProvider validationErrorProvider,
      IPhoneNumberValidator phoneNumberValidatorProvider, DispatcherProvider sessionProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideContactValidation(validationErrorProvider, phoneNumberValidatorProvider, sessionProvider));
  }

  /**
   * Resolves the three providers in field order on every call; nothing is cached.
   */
  @Override
  public MissingDetailsValidator get() {
    return providePhoneNumberUseCase(module, validationErrorProvider.get(), phoneNumberValidatorProvider.get(), sessionProvider.get());
  }
}
