/*
 * Supplies a RegValidator through RegistrationModule.createRestoreValidator given an
 * IRegValidationErrorProvider, the same error-provider type ContactValidationFactory takes. The
 * error provider is resolved on each get(), and a null result is rejected.
 */
package app.di.providers4;

import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import registration.validation3.RegValidator;

public final class ValidationErrorsFactory implements Factory<RegValidator> {

    private final RegistrationModule module;

    /**
     * Consulted on every get(), so this class keeps no error provider instance.
     */
    private final Provider<IRegValidationErrorProvider> validationErrorProvider;

    public ValidationErrorsFactory(RegistrationModule module,
                                   Provider<IRegValidationErrorProvider> validationErrorProvider) {
        this.module = module;
        this.validationErrorProvider = validationErrorProvider;
    }

    public static ValidationErrorsFactory create(RegistrationModule module,
                                                 Provider<IRegValidationErrorProvider> validationErrorProvider) {
        return new ValidationErrorsFactory(module, validationErrorProvider);
    }

    /**
     * Static so a caller with a resolved error provider can build the validator directly; throws
     * NullPointerException when the module returns null.
     */
    public static RegValidator provideValidationErrors(RegistrationModule module,
                                                       IRegValidationErrorProvider validationErrorProvider) {
        return Preconditions.checkNotNullFromProvides(module.createRestoreValidator(validationErrorProvider));
    }

    @Override
    public RegValidator get() {
        // Fetches the error provider afresh before delegating on each call.
        return provideValidationErrors(module, validationErrorProvider.get());
    }
}
