/*
 * Supplies a ReRegCheck through RegistrationModule.provideRemoveOptionalFieldsCheck. Unlike most
 * factories in this package, it passes the ExperimentBucket provider itself rather than a resolved
 * bucket. No bucket is created when get() runs, and the module's check decides when, or whether,
 * to ask for one.
 */
package app.registration.di2;

import app.rereg.ReRegCheck;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory class for creating instances of {@link ReRegCheck}.
 */
public final class ExperimentBucketFactory implements Factory<ReRegCheck> {
    
    private final RegistrationModule module;
    private final Provider<ExperimentBucket> bucketProvider;

    public ExperimentBucketFactory(
            RegistrationModule module,
            Provider<ExperimentBucket> bucketProvider) {
        this.module = module;
        this.bucketProvider = bucketProvider;
    }

    public static ExperimentBucketFactory create(
            RegistrationModule module,
            Provider<ExperimentBucket> bucketProvider) {
        return new ExperimentBucketFactory(
                module,
                bucketProvider);
    }

    public static ReRegCheck provideExperimentBucketState(
            RegistrationModule module,
            Provider<ExperimentBucket> bucketProvider) {
        // The non-null check covers only the returned ReRegCheck, not any bucket later obtained
        // through the provider.
        return Preconditions.checkNotNullFromProvides(
                module.provideRemoveOptionalFieldsCheck(bucketProvider));
    }

    @Override
    public ReRegCheck get() {
        // bucketProvider is forwarded without calling get(), so this call does no bucket work of
        // its own.
        return provideExperimentBucketState(
                module,
                bucketProvider);
    }
}
