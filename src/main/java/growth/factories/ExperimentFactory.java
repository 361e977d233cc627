/*
 * Assembles a BlueTickEntryChecker from seven dependencies by forwarding them to
 * provideBlueTickEntryChecker on AppModule.deviceConstants. Six of the dependencies are resolved
 * from their providers on each get() call. The ExperimentBucket provider itself is passed through,
 * so the module method and the checker decide when, or whether, a bucket is obtained. The result
 * is checked for null before it is returned.
 */
package growth.factories;

import app.bluetick.eligibility.BlueTickEligibility;
import app.bluetick.eligibility.BlueTickEntryChecker;

import com.zalvara.android.data.models.relationship.IDateProvider;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.onboarding.storage.ContextualLayerState;
import lordetor.LordeTorRepository;
import app.tracking.preference.BlueTickTracker;

import javax.inject.Provider;

public final class ExperimentFactory implements dagger.internal.Factory<BlueTickEntryChecker> {
    private final Provider<BlueTickEligibility> configProvider;

    /**
     * This factory never calls get() on this provider. It is handed on as is, so the bucket can be
     * looked up later by whoever receives it.
     */
    private final Provider<ExperimentBucket> experimentBucketProvider;

    private final Provider<ContextualLayerState> serviceProvider;

    private final Provider<IPreferenceHelper> preferenceProvider;

    private final Provider<IDateProvider> dateProvider;

    private final Provider<LordeTorRepository> userProvider;

    private final Provider<BlueTickTracker> trackerProvider;

    public ExperimentFactory(Provider<BlueTickEligibility> configProvider,
            Provider<ExperimentBucket> experimentBucketProvider,
            Provider<ContextualLayerState> serviceProvider,
            Provider<IPreferenceHelper> preferenceProvider, Provider<IDateProvider> dateProvider, Provider<LordeTorRepository> userProvider,
            Provider<BlueTickTracker> trackerProvider) {
        this.configProvider = configProvider;
        this.experimentBucketProvider = experimentBucketProvider;
        this.serviceProvider = serviceProvider;
        this.preferenceProvider = preferenceProvider;
        this.dateProvider = dateProvider;
        this.userProvider = userProvider;
        this.trackerProvider = trackerProvider;
    }

    public static ExperimentFactory create(Provider<BlueTickEligibility> configProvider,
            Provider<ExperimentBucket> experimentBucketProvider,
            Provider<ContextualLayerState> serviceProvider,
            Provider<IPreferenceHelper> preferenceProvider, Provider<IDateProvider> dateProvider, Provider<LordeTorRepository> userProvider,
            Provider<BlueTickTracker> trackerProvider) {
        return new ExperimentFactory(configProvider, experimentBucketProvider, serviceProvider, preferenceProvider, dateProvider, userProvider, trackerProvider);
    }

    /**
     * The parameter order must match the module method's. experimentBucket is the only
     * Provider-typed argument, so callers pass the provider itself, not a bucket value.
     */
    public static BlueTickEntryChecker provide(BlueTickEligibility config,
            Provider<ExperimentBucket> experimentBucket,
            ContextualLayerState service, IPreferenceHelper preference,
            IDateProvider date, LordeTorRepository user,
            BlueTickTracker tracker) {
        return dagger.internal.Preconditions.checkNotNull(AppModule.deviceConstants.provideBlueTickEntryChecker(config, experimentBucket, service, preference, date, user, tracker));
    }

    @Override
    public BlueTickEntryChecker get() {
        // Each call fetches values from the six unwrapped providers in declaration order. If those
        // providers are unscoped, every checker built gets new instances.
        return provide(configProvider.get(), experimentBucketProvider, serviceProvider.get(), preferenceProvider.get(), dateProvider.get(), userProvider.get(), trackerProvider.get());
    }
}
