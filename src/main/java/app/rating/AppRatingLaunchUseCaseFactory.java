/*
 * Dagger factory for AppRatingLaunchUseCase. get() resolves the AppRatingManagerContract,
 * IPreferenceHelper and MemberRepository providers to values. It passes the three ExperimentBucket
 * providers through untouched, so the use case receives providers it can query itself rather than
 * buckets fixed at build time. newInstance holds the single constructor call, and create only
 * wraps the providers.
 */
package app.rating;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.app_rating.AppRatingLaunchUseCase;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import member.flow.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingLaunchUseCaseFactory implements Factory<AppRatingLaunchUseCase> {
    private final Provider<ExperimentBucket> launchBucketProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<ExperimentBucket> ratingBucketProvider;
    private final Provider<AppRatingManagerContract> repositoryProvider;
    private final Provider<ExperimentBucket> secondaryBucketProvider;
    private final Provider<MemberRepository> trackerProvider;

    /**
     * Three parameters share the type Provider<ExperimentBucket>, so the compiler cannot catch a
     * swap. The rating, launch and secondary bucket providers must keep this order through create,
     * the constructor, get() and newInstance to reach the use case's matching slots.
     */
    public AppRatingLaunchUseCaseFactory(Provider<AppRatingManagerContract> repositoryProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<ExperimentBucket> ratingBucketProvider, Provider<ExperimentBucket> launchBucketProvider, Provider<MemberRepository> trackerProvider, Provider<ExperimentBucket> secondaryBucketProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.ratingBucketProvider = ratingBucketProvider;
        this.launchBucketProvider = launchBucketProvider;
        this.trackerProvider = trackerProvider;
        this.secondaryBucketProvider = secondaryBucketProvider;
    }

    @Override
    public AppRatingLaunchUseCase get() {
        // Only the repository, preference helper and tracker providers are resolved here. Each
        // call returns a new use case that holds the same three bucket provider objects this
        // factory holds.
        return newInstance(this.repositoryProvider.get(), this.preferenceHelperProvider.get(), this.ratingBucketProvider, this.launchBucketProvider, this.trackerProvider.get(), this.secondaryBucketProvider);
    }

    public static AppRatingLaunchUseCaseFactory create(Provider<AppRatingManagerContract> repositoryProvider, Provider<IPreferenceHelper> preferenceHelperProvider, Provider<ExperimentBucket> ratingBucketProvider, Provider<ExperimentBucket> launchBucketProvider, Provider<MemberRepository> trackerProvider, Provider<ExperimentBucket> secondaryBucketProvider) {
        return new AppRatingLaunchUseCaseFactory(repositoryProvider, preferenceHelperProvider, ratingBucketProvider, launchBucketProvider, trackerProvider, secondaryBucketProvider);
    }

    public static AppRatingLaunchUseCase newInstance(AppRatingManagerContract repository, IPreferenceHelper preferenceHelper, Provider<ExperimentBucket> ratingBucketProvider, Provider<ExperimentBucket> launchBucketProvider, MemberRepository tracker, Provider<ExperimentBucket> secondaryBucketProvider) {
        return new AppRatingLaunchUseCase(repository, preferenceHelper, ratingBucketProvider, launchBucketProvider, tracker, secondaryBucketProvider);
    }
}
