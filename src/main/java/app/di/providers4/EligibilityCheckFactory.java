/*
 * Builds the EligibilityCheck from two country checks, an NriCountryCheck and an
 * IndiaCountryCheck, which RegistrationModule.createResidentNriUseCase combines. get() resolves
 * both providers and passes them through the static method.
 */
package app.di.providers4;

import app.country.eligibility.EligibilityCheck;
import app.country.eligibility.IndiaCountryCheck;
import app.country.eligibility.NriCountryCheck;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EligibilityCheckFactory implements Factory<EligibilityCheck> {
    private final RegistrationModule module;
    private final Provider<IndiaCountryCheck> targetProvider;
    private final Provider<NriCountryCheck> sourceProvider;

    /**
     * Parameters come in the order NRI check, then India check, the reverse of the field
     * declarations; create and get follow the same parameter order.
     */
    public EligibilityCheckFactory(RegistrationModule module2, Provider<NriCountryCheck> sourceProvider2, Provider<IndiaCountryCheck> targetProvider2) {
        this.module = module2;
        this.sourceProvider = sourceProvider2;
        this.targetProvider = targetProvider2;
    }

    @Override
    public EligibilityCheck get() {
        return provideEligibilityCheck(this.module, this.sourceProvider.get(), this.targetProvider.get());
    }

    public static EligibilityCheckFactory create(RegistrationModule module2, Provider<NriCountryCheck> sourceProvider2, Provider<IndiaCountryCheck> targetProvider2) {
        return new EligibilityCheckFactory(module2, sourceProvider2, targetProvider2);
    }

    public static EligibilityCheck provideEligibilityCheck(RegistrationModule module2, NriCountryCheck source, IndiaCountryCheck target) {
        // NullPointerException is thrown if the module returns null.
        return Preconditions.checkNotNullFromProvides(module2.createResidentNriUseCase(source, target));
    }
}
