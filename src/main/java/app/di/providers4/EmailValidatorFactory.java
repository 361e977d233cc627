/*
 * Supplies an IEmailValidator built by RegistrationModule.createEmailValidator, which takes no
 * input besides the module. A null result raises NullPointerException.
 */
package app.di.providers4;

import com.zalvara.kmm.members.registration.domain.usecase.email_validator.IEmailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailValidatorFactory implements Factory<IEmailValidator> {

    private final RegistrationModule module;

    public EmailValidatorFactory(RegistrationModule module) {
        this.module = module;
    }

    public static EmailValidatorFactory create(RegistrationModule module) {
        return new EmailValidatorFactory(module);
    }

    /**
     * Static so the module method can be invoked without a factory instance; get() delegates here
     * on each call.
     */
    public static IEmailValidator provideEmailValidator(RegistrationModule module) {
        return Preconditions.checkNotNullFromProvides(module.createEmailValidator());
    }

    @Override
    public IEmailValidator get() {
        return provideEmailValidator(module);
    }
}
