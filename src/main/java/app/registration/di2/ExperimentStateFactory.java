/*
 * Supplies a ReadyState built by RegistrationModule.provideMovePhotosDecider from a SnapshotStore
 * and two ExperimentBucket providers. get() resolves only the SnapshotStore. The two bucket
 * providers are handed over unresolved, so the module's decider controls when each bucket is
 * fetched. Both providers have the same type, and only their position tells them apart.
 */
package app.registration.di2;

import app.state.snapshot.SnapshotStore;
import app.state4.ReadyState;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory class for creating instances of {@link ReadyState}.
 */
public final class ExperimentStateFactory implements Factory<ReadyState> {
    
    private final RegistrationModule module;
    private final Provider<SnapshotStore> sessionProvider;
    /**
     * This is the first of the two bucket providers. Swapping it with fallbackBucketProvider in
     * the constructor, create() or the provide call would still compile, because the types are
     * identical.
     */
    private final Provider<ExperimentBucket> bucketProvider;
    private final Provider<ExperimentBucket> fallbackBucketProvider;

    public ExperimentStateFactory(
            RegistrationModule module,
            Provider<SnapshotStore> sessionProvider,
            Provider<ExperimentBucket> bucketProvider,
            Provider<ExperimentBucket> fallbackBucketProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.bucketProvider = bucketProvider;
        this.fallbackBucketProvider = fallbackBucketProvider;
    }

    public static ExperimentStateFactory create(
            RegistrationModule module,
            Provider<SnapshotStore> sessionProvider,
            Provider<ExperimentBucket> bucketProvider,
            Provider<ExperimentBucket> fallbackBucketProvider) {
        return new ExperimentStateFactory(
                module,
                sessionProvider,
                bucketProvider,
                fallbackBucketProvider);
    }

    public static ReadyState provideExperimentState(
            RegistrationModule module,
            SnapshotStore snapshotStore,
            Provider<ExperimentBucket> bucketProvider,
            Provider<ExperimentBucket> fallbackBucketProvider) {
        // Arguments go in the order snapshot store, bucket provider, fallback bucket provider. A
        // null decider causes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideMovePhotosDecider(
                        snapshotStore,
                        bucketProvider,
                        fallbackBucketProvider));
    }

    @Override
    public ReadyState get() {
        // Only sessionProvider.get() runs on each call. The two bucket providers are passed on
        // unchanged.
        return provideExperimentState(
                module,
                sessionProvider.get(),
                bucketProvider,
                fallbackBucketProvider);
    }
}
