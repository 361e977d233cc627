/*
 * Dagger factory that yields a RefineReducer from FeatureModule.provideBlueTickFeature, fed with a
 * DispatcherProvider and an ExperimentBucket. get() resolves both providers and passes them
 * through the static provideDecider, where checkNotNullFromProvides throws if the module returns
 * null.
 */
package app.di10;

import javax.inject.Provider;

import app.dispatchers.DispatcherProvider;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import refine.mvi.RefineReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExperimentDecider_Factory implements Factory<RefineReducer> {
    private final FeatureModule module;
    /**
     * Supplies the DispatcherProvider, the first argument to the module method.
     */
    private final Provider<DispatcherProvider> memberProvider;
    private final Provider<ExperimentBucket> bucketProvider;

    public ExperimentDecider_Factory(FeatureModule featureModule, Provider<DispatcherProvider> provider, Provider<ExperimentBucket> provider2) {
        this.module = featureModule;
        this.memberProvider = provider;
        this.bucketProvider = provider2;
    }

    public static ExperimentDecider_Factory create(FeatureModule featureModule, Provider<DispatcherProvider> provider, Provider<ExperimentBucket> provider2) {
        return new ExperimentDecider_Factory(featureModule, provider, provider2);
    }

    public static RefineReducer provideDecider(FeatureModule featureModule, DispatcherProvider dispatcherProvider, ExperimentBucket experimentBucket) {
        return Preconditions.checkNotNullFromProvides(featureModule.provideBlueTickFeature(dispatcherProvider, experimentBucket));
    }

    @Override
    public RefineReducer get() {
        // Both dependencies are resolved anew on each call, in the order the module method takes
        // them.
        return provideDecider(this.module, this.memberProvider.get(), this.bucketProvider.get());
    }
}
