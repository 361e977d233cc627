/*
 * Dagger factory that turns a RefineApi into a RefineRepository via
 * FeatureModule.provideRefineRepository. It resolves the API from its provider on each get() and
 * rejects a null module result through checkNotNullFromProvides.
 */
package app.di10;

import javax.inject.Provider;

import engagement.refine.RefineRepository;
import refine.data.RefineApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileMapper_Factory implements Factory<RefineRepository> {
    private final FeatureModule module;
    /**
     * Supplies the RefineApi, the type RequestInterceptor_Factory in this package produces.
     */
    private final Provider<RefineApi> sourceProvider;

    public ProfileMapper_Factory(FeatureModule featureModule, Provider<RefineApi> provider) {
        this.module = featureModule;
        this.sourceProvider = provider;
    }

    public static ProfileMapper_Factory create(FeatureModule featureModule, Provider<RefineApi> provider) {
        return new ProfileMapper_Factory(featureModule, provider);
    }

    public static RefineRepository provideMapper(FeatureModule featureModule, RefineApi refineApi) {
        return Preconditions.checkNotNullFromProvides(featureModule.provideRefineRepository(refineApi));
    }

    @Override
    public RefineRepository get() {
        // Nothing is cached here, so each call builds through the module again.
        return provideMapper(this.module, this.sourceProvider.get());
    }
}
