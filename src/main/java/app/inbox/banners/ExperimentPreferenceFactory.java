/*
 * Dagger factory for SentPromoBannerInjector, which takes a local storage, an experiment-bucket
 * provider and a preference helper. On get, the storage and the helper are resolved immediately,
 * while the bucket provider is passed through unresolved, leaving the bucket lookup to the
 * injector.
 */
package app.inbox.banners;

import dagger.internal.Factory;
import app.prefs.LocalStorage;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

public final class ExperimentPreferenceFactory implements Factory<SentPromoBannerInjector> {
    private final Provider<ExperimentBucket> bucketProvider;
    private final Provider<LocalStorage> profileProvider;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;

    /**
     * The storage provider comes first here, ahead of the bucket and helper; create and
     * newInstance use the same order, so they must change together.
     */
    public ExperimentPreferenceFactory(Provider<LocalStorage> profileProvider, Provider<ExperimentBucket> bucketProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
        this.profileProvider = profileProvider;
        this.bucketProvider = bucketProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
    }

    public static ExperimentPreferenceFactory create(Provider<LocalStorage> profileProvider, Provider<ExperimentBucket> bucketProvider, Provider<IPreferenceHelper> preferenceHelperProvider) {
        return new ExperimentPreferenceFactory(profileProvider, bucketProvider, preferenceHelperProvider);
    }

    public static SentPromoBannerInjector newInstance(LocalStorage profile, Provider<ExperimentBucket> bucketProvider, IPreferenceHelper preferenceHelper) {
        return new SentPromoBannerInjector(profile, bucketProvider, preferenceHelper);
    }

    @Override
    public SentPromoBannerInjector get() {
        // Arguments follow newInstance's order of storage, bucket provider, helper; a new injector
        // is returned on every call.
        return newInstance(this.profileProvider.get(), this.bucketProvider, this.preferenceHelperProvider.get());
    }
}
