/*
 * Provides PersonalizedBannerHolder from ProfileEngagementModule.providePersonalizedBannerTool.
 * The IPreferenceHelper is resolved on each get(), while the ExperimentBucket Provider itself is
 * forwarded, so the module can fetch the bucket later or more than once.
 */
package app.di.provider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import profile.banner2.PersonalizedBannerHolder;

import javax.inject.Provider;

public final class ExperimentRepoFactory implements Factory<PersonalizedBannerHolder> {
    private final ProfileEngagementModule module;
    private final Provider<IPreferenceHelper> preferenceHelper;
    private final Provider<ExperimentBucket> experimentBucket;

    public ExperimentRepoFactory(ProfileEngagementModule module, Provider<IPreferenceHelper> preferenceHelper, Provider<ExperimentBucket> experimentBucket) {
        this.module = module;
        this.preferenceHelper = preferenceHelper;
        this.experimentBucket = experimentBucket;
    }

    public static ExperimentRepoFactory create(ProfileEngagementModule module, Provider<IPreferenceHelper> preferenceHelper, Provider<ExperimentBucket> experimentBucket) {
        return new ExperimentRepoFactory(module, preferenceHelper, experimentBucket);
    }

    /**
     * The two inputs differ in kind: a concrete IPreferenceHelper but a
     * Provider<ExperimentBucket>, so direct callers must pass the Provider rather than a bucket.
     */
    public static PersonalizedBannerHolder provideExperimentRepo(ProfileEngagementModule instance, IPreferenceHelper preferenceHelper, Provider<ExperimentBucket> experimentBucket) {
        return Preconditions.checkNotNull(instance.providePersonalizedBannerTool(preferenceHelper, experimentBucket));
    }

    @Override
    public PersonalizedBannerHolder get() {
        // Only preferenceHelper.get() runs here; experimentBucket is never resolved in this class.
        return provideExperimentRepo(module, this.preferenceHelper.get(), this.experimentBucket);
    }
}
