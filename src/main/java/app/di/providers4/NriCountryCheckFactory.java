package app.di.providers4;

import app.country.eligibility.NriCountryCheck;

import xq1.d_2;
import xq1.g_2;

/**
 * Supplies NriCountryCheck from the module's createNriUseCase. It has no dependencies.
 */
public final class NriCountryCheckFactory implements d_2<NriCountryCheck> {
    private final RegistrationModule module;

    public NriCountryCheckFactory(RegistrationModule module2) {
        this.module = module2;
    }

    @Override
    public NriCountryCheck get() {
        return provideNriCountryCheck(this.module);
    }

    public static NriCountryCheckFactory create(RegistrationModule module2) {
        return new NriCountryCheckFactory(module2);
    }

    /**
     * Each call asks the module again. The result passes through g_2.d.
     */
    public static NriCountryCheck provideNriCountryCheck(RegistrationModule module2) {
        return g_2.d(module2.createNriUseCase());
    }
}
