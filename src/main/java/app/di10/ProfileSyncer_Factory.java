/*
 * Dagger factory that builds a RefineSelectionViewModel via
 * FeatureModule.provideRefineSelectionsUseCase from a DispatcherProvider and a FacetFilter. It
 * resolves both on each get() and passes them through the static provideSyncer, where
 * checkNotNullFromProvides throws on a null module result.
 */
package app.di10;

import javax.inject.Provider;

import app.dispatchers.DispatcherProvider;
import app.refine.selection.RefineSelectionViewModel;
import refine.facet.FacetFilter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileSyncer_Factory implements Factory<RefineSelectionViewModel> {
    private final FeatureModule module;
    /**
     * Supplies the DispatcherProvider passed first.
     */
    private final Provider<DispatcherProvider> memberProvider;
    /**
     * Supplies the FacetFilter, the type ProfileSource_Factory produces.
     */
    private final Provider<FacetFilter> sourceProvider;

    public ProfileSyncer_Factory(FeatureModule featureModule, Provider<DispatcherProvider> provider, Provider<FacetFilter> provider2) {
        this.module = featureModule;
        this.memberProvider = provider;
        this.sourceProvider = provider2;
    }

    public static ProfileSyncer_Factory create(FeatureModule featureModule, Provider<DispatcherProvider> provider, Provider<FacetFilter> provider2) {
        return new ProfileSyncer_Factory(featureModule, provider, provider2);
    }

    public static RefineSelectionViewModel provideSyncer(FeatureModule featureModule, DispatcherProvider dispatcherProvider, FacetFilter facetFilter) {
        return Preconditions.checkNotNullFromProvides(featureModule.provideRefineSelectionsUseCase(dispatcherProvider, facetFilter));
    }

    @Override
    public RefineSelectionViewModel get() {
        // Resolution order follows the module method's parameter order.
        return provideSyncer(this.module, this.memberProvider.get(), this.sourceProvider.get());
    }
}
