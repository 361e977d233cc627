package app.di.providers4;

import app.country.eligibility.SouthAsiaCountryCheck;

import xq1.d_2;
import xq1.g_2;

/**
 * Supplies SouthAsiaCountryCheck from the module's createSaarcCountryUseCase. It has no
 * dependencies.
 */
public final class SouthAsiaCountryCheckFactory implements d_2<SouthAsiaCountryCheck> {
    private final RegistrationModule module;

    public SouthAsiaCountryCheckFactory(RegistrationModule module2) {
        this.module = module2;
    }

    @Override
    public SouthAsiaCountryCheck get() {
        return provideSouthAsiaCountryCheck(this.module);
    }

    public static SouthAsiaCountryCheckFactory create(RegistrationModule module2) {
        return new SouthAsiaCountryCheckFactory(module2);
    }

    /**
     * Each call asks the module again. The result passes through g_2.d.
     */
    public static SouthAsiaCountryCheck provideSouthAsiaCountryCheck(RegistrationModule module2) {
        return g_2.d(module2.createSaarcCountryUseCase());
    }
}
