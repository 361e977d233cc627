/*
 * Dagger factory for BlueTickInjector that stores a bucket provider and an eligibility provider.
 * On each get, the eligibility is resolved at once, while the bucket provider itself is handed to
 * the injector, so no bucket is resolved here.
 */
package app.inbox.banners;

import app.bluetick.eligibility.BlueTickEligibility;
import dagger.internal.Factory;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

public final class ExperimentBucketFactory implements Factory<BlueTickInjector> {
    private final Provider<ExperimentBucket> bucketProvider;
    private final Provider<BlueTickEligibility> dependencyProvider;

    public ExperimentBucketFactory(Provider<ExperimentBucket> bucketProvider, Provider<BlueTickEligibility> dependencyProvider) {
        this.bucketProvider = bucketProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static ExperimentBucketFactory create(Provider<ExperimentBucket> bucketProvider, Provider<BlueTickEligibility> dependencyProvider) {
        return new ExperimentBucketFactory(bucketProvider, dependencyProvider);
    }

    public static BlueTickInjector newInstance(Provider<ExperimentBucket> bucketProvider, BlueTickEligibility dependency) {
        return new BlueTickInjector(bucketProvider, dependency);
    }

    @Override
    public BlueTickInjector get() {
        // Builds a new injector on every call; the eligibility is fetched again from its provider
        // each time, so whether it is shared depends on how that provider is scoped.
        return newInstance(this.bucketProvider, this.dependencyProvider.get());
    }
}
