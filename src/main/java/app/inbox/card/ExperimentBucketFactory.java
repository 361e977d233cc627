/*
 * Dagger factory that wraps an ExperimentBucket in a new ExperimentVariant. get() asks the stored
 * provider for a bucket on every call and passes it to the static newInstance, which can also
 * build a variant from a bucket the caller already has.
 */
package app.inbox.card;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExperimentBucketFactory implements Factory<ExperimentVariant> {
    private final Provider<ExperimentBucket> bucketProvider;

    public ExperimentBucketFactory(Provider<ExperimentBucket> provider) {
        this.bucketProvider = provider;
    }

    public static ExperimentBucketFactory create(Provider<ExperimentBucket> provider) {
        return new ExperimentBucketFactory(provider);
    }

    public static ExperimentVariant newInstance(ExperimentBucket experimentBucket) {
        return new ExperimentVariant(experimentBucket);
    }

    @Override
    public ExperimentVariant get() {
        return newInstance(this.bucketProvider.get());
    }
}
