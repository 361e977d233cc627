package app.di.providers4;

import app.country.eligibility.IndiaCountryCheck;

import xq1.d_2;
import xq1.g_2;

/**
 * Supplies IndiaCountryCheck from the module's createResidentOfIndiaUseCase. It has no
 * dependencies.
 */
public final class IndiaCountryCheckFactory implements d_2<IndiaCountryCheck> {
    private final RegistrationModule module;

    public IndiaCountryCheckFactory(RegistrationModule module2) {
        this.module = module2;
    }

    @Override
    public IndiaCountryCheck get() {
        return provideIndiaCountryCheck(this.module);
    }

    public static IndiaCountryCheckFactory create(RegistrationModule module2) {
        return new IndiaCountryCheckFactory(module2);
    }

    /**
     * Each call asks the module again. The result passes through g_2.d.
     */
    public static IndiaCountryCheck provideIndiaCountryCheck(RegistrationModule module2) {
        return g_2.d(module2.createResidentOfIndiaUseCase());
    }
}
