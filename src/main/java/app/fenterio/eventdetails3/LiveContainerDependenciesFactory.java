/*
 * Builds EventDetailsViewModel instances as a Dagger Factory from seven javax.inject Providers.
 * create wraps the constructor, and get resolves every Provider and forwards the values to
 * newInstance. newInstance calls the view model's constructor, so a view model can also be built
 * directly from values that are already resolved.
 */
package app.fenterio.eventdetails3;

import app.live.injection.LiveContainerRepository;
import app.livetracking.FenteRioTracker;
import app.premium.DrameVioRepository;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

public final class LiveContainerDependenciesFactory implements dagger.internal.Factory<EventDetailsViewModel> {
    private final javax.inject.Provider<LiveContainerRepository> repositoryProvider;
    private final javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider;
    private final javax.inject.Provider<FenteRioTracker> useCaseProvider;
    private final javax.inject.Provider<DrameVioRepository> analyticsProvider;
    private final javax.inject.Provider<IPreferenceHelper> preferenceHelperProvider;
    private final javax.inject.Provider<ExperimentBucket> experimentBucketProvider;
    /**
     * Has the same type as experimentBucketProvider, so only argument position tells the two
     * apart. Swapping them in the constructor, create or get would still compile and would
     * silently exchange the buckets the view model receives.
     */
    private final javax.inject.Provider<ExperimentBucket> secondExperimentBucketProvider;
    public LiveContainerDependenciesFactory(javax.inject.Provider<LiveContainerRepository> repositoryProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider, javax.inject.Provider<FenteRioTracker> useCaseProvider, javax.inject.Provider<DrameVioRepository> analyticsProvider, javax.inject.Provider<IPreferenceHelper> preferenceHelperProvider, javax.inject.Provider<ExperimentBucket> experimentBucketProvider, javax.inject.Provider<ExperimentBucket> secondExperimentBucketProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.useCaseProvider = useCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.experimentBucketProvider = experimentBucketProvider;
        this.secondExperimentBucketProvider = secondExperimentBucketProvider;
    }
    /**
     * Adds nothing beyond calling the constructor; it gives callers a static entry point that
     * takes the same argument order.
     */
    public static LiveContainerDependenciesFactory create(javax.inject.Provider<LiveContainerRepository> repositoryProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider, javax.inject.Provider<FenteRioTracker> useCaseProvider, javax.inject.Provider<DrameVioRepository> analyticsProvider, javax.inject.Provider<IPreferenceHelper> preferenceHelperProvider, javax.inject.Provider<ExperimentBucket> experimentBucketProvider, javax.inject.Provider<ExperimentBucket> secondExperimentBucketProvider) {
        return new LiveContainerDependenciesFactory(repositoryProvider, dispatchersProvider, useCaseProvider, analyticsProvider, preferenceHelperProvider, experimentBucketProvider, secondExperimentBucketProvider);
    }
    public static EventDetailsViewModel newInstance(LiveContainerRepository repository, AppCoroutineDispatchers dispatchers, FenteRioTracker useCase, DrameVioRepository analytics, IPreferenceHelper preferenceHelper, ExperimentBucket experimentBucket, ExperimentBucket secondExperimentBucket) {
        return new EventDetailsViewModel(repository, dispatchers, useCase, analytics, preferenceHelper, experimentBucket, secondExperimentBucket);
    }
    /**
     * Each call resolves all seven Providers afresh and constructs a new EventDetailsViewModel.
     * Nothing is cached here, so whether dependencies are shared depends only on the Providers
     * passed in.
     */
    @Override
    public EventDetailsViewModel get() {
        // Java evaluates arguments left to right, so if any get() throws, the ones after it are
        // never called and no view model is built.
        return newInstance(repositoryProvider.get(), dispatchersProvider.get(), useCaseProvider.get(), analyticsProvider.get(), preferenceHelperProvider.get(), experimentBucketProvider.get(), secondExperimentBucketProvider.get());
    }
}
