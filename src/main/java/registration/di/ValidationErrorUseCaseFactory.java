/*
 * Supplies ValidationInteractor instances by passing an IRegValidationErrorProvider and a
 * DispatcherProvider to RegistrationModule.provideValidationInteractor. The two Providers are
 * resolved inside get(), error provider first, and their values go through newInstance, which can
 * also be called with ready objects. checkNotNullFromProvides throws NullPointerException on a
 * null module result. No instance is cached, so each get() calls the module again.
 */
package registration.di;

import app.dispatchers.DispatcherProvider;
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import registration.validation5.ValidationInteractor;

public final class ValidationErrorUseCaseFactory implements Factory<ValidationInteractor> {
  private final RegistrationModule module;

  private final Provider<IRegValidationErrorProvider> validationErrorProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public ValidationErrorUseCaseFactory(RegistrationModule module,
      Provider<IRegValidationErrorProvider> validationErrorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.validationErrorProvider = validationErrorProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ValidationErrorUseCaseFactory create(RegistrationModule module,
      Provider<IRegValidationErrorProvider> validationErrorProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ValidationErrorUseCaseFactory(module, validationErrorProvider, dispatcherProvider);
  }

  /**
   * Takes resolved objects, so callers can build an interactor without Providers.
   */
  public static ValidationInteractor newInstance(RegistrationModule module,
      IRegValidationErrorProvider validationErrorProvider, DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideValidationInteractor(validationErrorProvider, dispatcherProvider));
  }

  @Override
  public ValidationInteractor get() {
    return newInstance(module, validationErrorProvider.get(), dispatcherProvider.get());
  }
}
