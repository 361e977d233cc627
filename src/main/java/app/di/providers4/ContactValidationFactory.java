/*
 * Produces a ValidateFieldUseCase from RegistrationModule.createPhoneValidationUseCase, combining
 * a validation-error provider, a phone number validator and a DispatcherProvider. The three
 * dependencies are held as Providers and are resolved only when get() runs, in declaration order.
 * The values are passed by position, so the order of fields, constructor parameters and call
 * arguments must stay aligned with the module method. A null result from the module is rejected.
 */
package app.di.providers4;

import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator;
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider;

import javax.inject.Provider;

import app.dispatchers.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import validation.ValidateFieldUseCase;

public final class ContactValidationFactory implements Factory<ValidateFieldUseCase> {

    private final RegistrationModule module;

    /**
     * Supplies the IRegValidationErrorProvider, the first argument after the module;
     * ValidationErrorsFactory takes a provider of the same type.
     */
    private final Provider<IRegValidationErrorProvider> errorProvider;

    /**
     * Supplies the IPhoneNumberValidator passed as the second argument.
     */
    private final Provider<IPhoneNumberValidator> phoneValidatorProvider;

    /**
     * Supplies the DispatcherProvider passed as the last argument to createPhoneValidationUseCase.
     */
    private final Provider<DispatcherProvider> labelsProvider;

    /**
     * Only stores the providers, so constructing the factory builds none of the dependencies.
     */
    public ContactValidationFactory(RegistrationModule module,
                                    Provider<IRegValidationErrorProvider> errorProvider,
                                    Provider<IPhoneNumberValidator> phoneValidatorProvider,
                                    Provider<DispatcherProvider> labelsProvider) {
        this.module = module;
        this.errorProvider = errorProvider;
        this.phoneValidatorProvider = phoneValidatorProvider;
        this.labelsProvider = labelsProvider;
    }

    public static ContactValidationFactory create(RegistrationModule module,
                                                  Provider<IRegValidationErrorProvider> errorProvider,
                                                  Provider<IPhoneNumberValidator> phoneValidatorProvider,
                                                  Provider<DispatcherProvider> labelsProvider) {
        // Forwards the providers unchanged, in the same order as the constructor.
        return new ContactValidationFactory(module, errorProvider, phoneValidatorProvider,
                labelsProvider);
    }

    /**
     * Takes already-resolved instances, so a caller holding them can skip the providers; throws
     * NullPointerException when the module returns null.
     */
    public static ValidateFieldUseCase provideContactValidation(RegistrationModule module,
                                                                IRegValidationErrorProvider errorProvider,
                                                                IPhoneNumberValidator phoneNumberValidator,
                                                                DispatcherProvider labels) {
        return Preconditions.checkNotNullFromProvides(module.createPhoneValidationUseCase(errorProvider, phoneNumberValidator, labels));
    }

    @Override
    public ValidateFieldUseCase get() {
        // Resolves the error provider, then the phone validator, then the dispatcher on every
        // call, and no result is kept.
        return provideContactValidation(module, errorProvider.get(), phoneValidatorProvider.get(),
                labelsProvider.get());
    }
}
