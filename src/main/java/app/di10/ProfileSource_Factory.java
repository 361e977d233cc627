/*
 * Dagger factory for FacetFilter that needs nothing besides the module. get() just calls
 * provideRefineSelectionsFilterManager through the static provideSource, which throws if the
 * module returns null.
 */
package app.di10;

import refine.facet.FacetFilter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileSource_Factory implements Factory<FacetFilter> {
    private final FeatureModule module;

    public ProfileSource_Factory(FeatureModule featureModule) {
        this.module = featureModule;
    }

    public static ProfileSource_Factory create(FeatureModule featureModule) {
        return new ProfileSource_Factory(featureModule);
    }

    public static FacetFilter provideSource(FeatureModule featureModule) {
        return Preconditions.checkNotNullFromProvides(featureModule.provideRefineSelectionsFilterManager());
    }

    @Override
    public FacetFilter get() {
        // A new module call happens on every get(), since nothing is cached.
        return provideSource(this.module);
    }
}
