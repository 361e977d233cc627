/*
 * Supplies RegistrationValidator instances by passing an IRegValidationErrorProvider, an
 * IPhoneNumberValidator and a DispatcherProvider to
 * RegistrationModule.provideRegistrationValidator. The constructor or create stores one Provider
 * per dependency. get() resolves them in that order and forwards the values through newInstance,
 * which also accepts ready objects. A null module result is turned into NullPointerException by
 * checkNotNullFromProvides, and nothing is cached, so each get() calls the module again.
 */
package registration.di;

import app.dispatchers.DispatcherProvider;
import app.registration.validation2.RegistrationValidator;
import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator;
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhoneValidatorUseCaseFactory implements Factory<RegistrationValidator> {
  private final RegistrationModule module;

  /**
   * The same IRegValidationErrorProvider type also feeds ValidationErrorUseCaseFactory in this
   * package.
   */
  private final Provider<IRegValidationErrorProvider> validationErrorProvider;

  private final Provider<IPhoneNumberValidator> phoneNumberValidator;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public PhoneValidatorUseCaseFactory(RegistrationModule module,
      Provider<IRegValidationErrorProvider> validationErrorProvider,
      Provider<IPhoneNumberValidator> phoneNumberValidator,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.validationErrorProvider = validationErrorProvider;
    this.phoneNumberValidator = phoneNumberValidator;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static PhoneValidatorUseCaseFactory create(RegistrationModule module,
      Provider<IRegValidationErrorProvider> validationErrorProvider,
      Provider<IPhoneNumberValidator> phoneNumberValidator,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new PhoneValidatorUseCaseFactory(module, validationErrorProvider, phoneNumberValidator, dispatcherProvider);
  }

  public static RegistrationValidator newInstance(RegistrationModule module,
      IRegValidationErrorProvider validationErrorProvider,
      IPhoneNumberValidator phoneNumberValidator, DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideRegistrationValidator(validationErrorProvider, phoneNumberValidator, dispatcherProvider));
  }

  @Override
  public RegistrationValidator get() {
    // If phoneNumberValidator.get() throws, validationErrorProvider has already been resolved, but
    // dispatcherProvider and the module are not reached.
    return newInstance(module, validationErrorProvider.get(), phoneNumberValidator.get(), dispatcherProvider.get());
  }
}
