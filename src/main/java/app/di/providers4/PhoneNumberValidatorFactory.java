/*
 * Provides an IPhoneNumberValidator built by RegistrationModule.createPhoneNumberValidator from a
 * CountryPhoneCodeRepository, which get() resolves on each call.
 */
package app.di.providers4;

import com.zalvara.kmm.members.registration.domain.usecase.phone_number_validator.IPhoneNumberValidator;
import countryphonecode.repository.CountryPhoneCodeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNumberValidatorFactory implements Factory<IPhoneNumberValidator> {
    private final RegistrationModule module;
    private final Provider<CountryPhoneCodeRepository> phoneNumberValidatorProvider;

    /**
     * The module parameter shadows the field, so this.module is needed; without it the assignment
     * would target the parameter and leave the final field unassigned, which does not compile.
     */
    public PhoneNumberValidatorFactory(RegistrationModule module, Provider<CountryPhoneCodeRepository> phoneNumberValidatorProvider2) {
        this.module = module;
        this.phoneNumberValidatorProvider = phoneNumberValidatorProvider2;
    }

    @Override
    public IPhoneNumberValidator get() {
        // The repository is fetched from its provider every time; this class does not cache the
        // validator.
        return providePhoneNumberValidator(this.module, this.phoneNumberValidatorProvider.get());
    }

    public static PhoneNumberValidatorFactory create(RegistrationModule module2, Provider<CountryPhoneCodeRepository> phoneNumberValidatorProvider2) {
        return new PhoneNumberValidatorFactory(module2, phoneNumberValidatorProvider2);
    }

    public static IPhoneNumberValidator providePhoneNumberValidator(RegistrationModule module2, CountryPhoneCodeRepository phoneNumberValidator) {
        // A null validator is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.createPhoneNumberValidator(phoneNumberValidator));
    }
}
