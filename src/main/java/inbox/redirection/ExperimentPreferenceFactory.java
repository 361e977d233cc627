/*
 * Dagger factory for DefaultLandingEligibility, built from an IPreferenceHelper and a Provider of
 * ExperimentBucket. get resolves the preference helper on each call but forwards the bucket
 * provider itself, unresolved.
 */
package inbox.redirection;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExperimentPreferenceFactory implements Factory<DefaultLandingEligibility> {
    private final Provider<IPreferenceHelper> preferenceProvider;

    private final Provider<ExperimentBucket> bucketProvider;

    public ExperimentPreferenceFactory(Provider<IPreferenceHelper> preferenceHelperProvider,
                                       Provider<ExperimentBucket> experimentBucketProvider) {
        this.preferenceProvider = preferenceHelperProvider;
        this.bucketProvider = experimentBucketProvider;
    }

    public static ExperimentPreferenceFactory create(Provider<IPreferenceHelper> preferenceHelperProvider,
                                                     Provider<ExperimentBucket> experimentBucketProvider) {
        return new ExperimentPreferenceFactory(preferenceHelperProvider, experimentBucketProvider);
    }

    /**
     * Takes a Provider rather than an ExperimentBucket, so no bucket is obtained while the object
     * is being built.
     */
    public static DefaultLandingEligibility newInstance(IPreferenceHelper preferenceHelper,
                                                        Provider<ExperimentBucket> experimentBucketProvider) {
        return new DefaultLandingEligibility(preferenceHelper, experimentBucketProvider);
    }

    @Override
    public DefaultLandingEligibility get() {
        // bucketProvider is passed as is and never called here, so building the object does not
        // resolve an ExperimentBucket.
        return newInstance(preferenceProvider.get(), bucketProvider);
    }
}
