/*
 * Supplies a RegistrationValidator by passing an IRegValidationErrorProvider to
 * RegistrationModule.provideValidatorPage1. The resulting validator type is the input that
 * ResourceProviderFactory turns into a ViewDataPolicy. get() resolves the error provider each time
 * and delegates to the static provide method, which rejects a null result.
 */
package app.registration.di2;

import registration.validation2.RegistrationValidator;
import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory class for creating instances of {@link RegistrationValidator}.
 */
public final class ValidationErrorFactory implements Factory<RegistrationValidator> {
    
    private final RegistrationModule module;
    private final Provider<IRegValidationErrorProvider> validationErrorProvider;

    public ValidationErrorFactory(
            RegistrationModule module,
            Provider<IRegValidationErrorProvider> validationErrorProvider) {
        this.module = module;
        this.validationErrorProvider = validationErrorProvider;
    }

    public static ValidationErrorFactory create(
            RegistrationModule module,
            Provider<IRegValidationErrorProvider> validationErrorProvider) {
        return new ValidationErrorFactory(
                module,
                validationErrorProvider);
    }

    public static RegistrationValidator provideValidationError(
            RegistrationModule module,
            IRegValidationErrorProvider provider) {
        // If the module returns null, a NullPointerException is thrown here, so the validator
        // handed on is never null.
        return Preconditions.checkNotNullFromProvides(
                module.provideValidatorPage1(provider));
    }

    @Override
    public RegistrationValidator get() {
        // Nothing is cached here. Every get() asks the error provider again and calls the module
        // method again.
        return provideValidationError(
                module,
                validationErrorProvider.get());
    }
}
