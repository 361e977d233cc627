/*
 * Supplies a RegionChecker from RegistrationModule.createDistrictAllowedCases, which needs nothing
 * besides the module. A null result raises NullPointerException.
 */
package app.di.providers4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.region.RegionChecker;

public final class PrimaryContactFactory implements Factory<RegionChecker> {

    private final RegistrationModule module;

    public PrimaryContactFactory(RegistrationModule module) {
        this.module = module;
    }

    public static PrimaryContactFactory create(RegistrationModule module) {
        return new PrimaryContactFactory(module);
    }

    /**
     * FullFormFactory takes a RegionChecker as one of its seventeen inputs.
     */
    public static RegionChecker providePrimaryContact(RegistrationModule module) {
        return Preconditions.checkNotNullFromProvides(module.createDistrictAllowedCases());
    }

    @Override
    public RegionChecker get() {
        // Goes back to the module on every call and keeps no instance.
        return providePrimaryContact(module);
    }
}
