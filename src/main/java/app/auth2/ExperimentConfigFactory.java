/*
 * Supplies RenewFlagSaver instances to Dagger. Each get() resolves the PreferenceUtil provider and
 * passes the ExperimentBucket provider through unresolved, so the saver receives the provider
 * itself rather than a bucket. create() only wraps the two providers, and newInstance() builds a
 * saver from values already in hand.
 */
package app.auth2;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import dagger.internal.Factory;

public final class ExperimentConfigFactory implements Factory<RenewFlagSaver> {

    private final javax.inject.Provider<ExperimentBucket> experimentBucketProvider;

    private final javax.inject.Provider<PreferenceUtil> preferenceUtilProvider;

    public ExperimentConfigFactory(
            javax.inject.Provider<ExperimentBucket> experimentBucketProvider,
            javax.inject.Provider<PreferenceUtil> preferenceUtilProvider) {
        this.experimentBucketProvider = experimentBucketProvider;
        this.preferenceUtilProvider = preferenceUtilProvider;
    }

    @Override
    public RenewFlagSaver get() {
        // Every call builds a new RenewFlagSaver; whether the PreferenceUtil is shared between
        // calls depends on how its provider is scoped.
        return newInstance(experimentBucketProvider, preferenceUtilProvider.get());
    }

    public static ExperimentConfigFactory create(
            javax.inject.Provider<ExperimentBucket> experimentBucketProvider,
            javax.inject.Provider<PreferenceUtil> preferenceUtilProvider) {
        return new ExperimentConfigFactory(experimentBucketProvider, preferenceUtilProvider);
    }

    public static RenewFlagSaver newInstance(
            javax.inject.Provider<ExperimentBucket> experimentBucketProvider,
            PreferenceUtil preferenceUtil) {
        return new RenewFlagSaver(experimentBucketProvider, preferenceUtil);
    }
}
