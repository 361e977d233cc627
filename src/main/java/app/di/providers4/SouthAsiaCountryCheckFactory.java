/*
 * Supplies SouthAsiaCountryCheck from RegistrationModule.createSaarcCountryUseCase, which takes no
 * arguments; the factory stores only the module.
 */
package app.di.providers4;

import app.country.eligibility.SouthAsiaCountryCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SouthAsiaCountryCheckFactory implements Factory<SouthAsiaCountryCheck> {
    private final RegistrationModule module;

    public SouthAsiaCountryCheckFactory(RegistrationModule module2) {
        this.module = module2;
    }

    /**
     * Each call reaches the module again and caches nothing; a null module makes the call throw
     * NullPointerException.
     */
    @Override
    public SouthAsiaCountryCheck get() {
        return provideSouthAsiaCountryCheck(this.module);
    }

    public static SouthAsiaCountryCheckFactory create(RegistrationModule module2) {
        return new SouthAsiaCountryCheckFactory(module2);
    }

    public static SouthAsiaCountryCheck provideSouthAsiaCountryCheck(RegistrationModule module2) {
        // A null check object is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.createSaarcCountryUseCase());
    }
}
