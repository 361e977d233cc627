/*
 * Supplies the IndiaCountryCheck from RegistrationModule.createResidentOfIndiaUseCase, a
 * no-argument call; EligibilityCheckFactory and RegistrationSubmitterFactory both take this type
 * through a provider.
 */
package app.di.providers4;

import app.country.eligibility.IndiaCountryCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndiaCountryCheckFactory implements Factory<IndiaCountryCheck> {
    private final RegistrationModule module;

    public IndiaCountryCheckFactory(RegistrationModule module2) {
        this.module = module2;
    }

    /**
     * Every call asks the module again; nothing is cached.
     */
    @Override
    public IndiaCountryCheck get() {
        return provideIndiaCountryCheck(this.module);
    }

    public static IndiaCountryCheckFactory create(RegistrationModule module2) {
        return new IndiaCountryCheckFactory(module2);
    }

    public static IndiaCountryCheck provideIndiaCountryCheck(RegistrationModule module2) {
        // A null from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.createResidentOfIndiaUseCase());
    }
}
