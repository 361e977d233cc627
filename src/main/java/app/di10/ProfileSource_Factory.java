package app.di10;

import refine.facet.FacetFilter;
import xq1.d_2;
import xq1.g_2;

/**
 * Needs only the module, because provideRefineSelectionsFilterManager takes no inputs. It is
 * called again on every get().
 */
public final class ProfileSource_Factory implements d_2<FacetFilter> {
    private final FeatureModule module;

    public ProfileSource_Factory(FeatureModule featureModule) {
        this.module = featureModule;
    }

    public static ProfileSource_Factory create(FeatureModule featureModule) {
        return new ProfileSource_Factory(featureModule);
    }

    public static FacetFilter provideSource(FeatureModule featureModule) {
        return g_2.d(featureModule.provideRefineSelectionsFilterManager());
    }

    @Override
    public FacetFilter get() {
        return provideSource(this.module);
    }
}
