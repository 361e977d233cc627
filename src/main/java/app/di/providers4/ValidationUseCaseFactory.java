/*
 * Builds a ValidationUseCase from an IRegValidationErrorProvider using
 * RegistrationModule.createValidator; get() resolves the error provider each time and passes it
 * through the static method.
 */
package app.di.providers4;

import com.zalvara.kmm.members.registration.domain.usecase.validator.IRegValidationErrorProvider;
import registration.validation.ValidationUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidationUseCaseFactory implements Factory<ValidationUseCase> {
    private final RegistrationModule module;
    /**
     * Yields the IRegValidationErrorProvider handed to createValidator; it is a javax.inject
     * Provider, resolved only when get() runs.
     */
    private final Provider<IRegValidationErrorProvider> providerDependency;

    public ValidationUseCaseFactory(RegistrationModule module2, Provider<IRegValidationErrorProvider> providerDependency2) {
        this.module = module2;
        this.providerDependency = providerDependency2;
    }

    @Override
    public ValidationUseCase get() {
        // Nothing is cached; each call resolves the error provider and asks the module again.
        return provideValidationUseCase(this.module, this.providerDependency.get());
    }

    public static ValidationUseCaseFactory create(RegistrationModule module2, Provider<IRegValidationErrorProvider> providerDependency2) {
        return new ValidationUseCaseFactory(module2, providerDependency2);
    }

    public static ValidationUseCase provideValidationUseCase(RegistrationModule module2, IRegValidationErrorProvider regValidationErrorProvider) {
        // A null from createValidator becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.createValidator(regValidationErrorProvider));
    }
}
