/*
 * Supplies the NriCountryCheck from RegistrationModule.createNriUseCase with no arguments;
 * EligibilityCheckFactory takes this type as its first check.
 */
package app.di.providers4;

import app.country.eligibility.NriCountryCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NriCountryCheckFactory implements Factory<NriCountryCheck> {
    private final RegistrationModule module;

    public NriCountryCheckFactory(RegistrationModule module2) {
        this.module = module2;
    }

    /**
     * Each call goes back to the module; no instance is kept.
     */
    @Override
    public NriCountryCheck get() {
        return provideNriCountryCheck(this.module);
    }

    public static NriCountryCheckFactory create(RegistrationModule module2) {
        return new NriCountryCheckFactory(module2);
    }

    public static NriCountryCheck provideNriCountryCheck(RegistrationModule module2) {
        // NullPointerException results if the module returns null.
        return Preconditions.checkNotNullFromProvides(module2.createNriUseCase());
    }
}
