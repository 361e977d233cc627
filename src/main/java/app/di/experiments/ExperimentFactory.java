/*
 * Supplies ProfileCountMapper objects. Each get resolves the cache and the chat settings at call
 * time and hands them, along with the bucket provider, to newInstance, which calls the mapper's
 * constructor.
 */
package app.di.experiments;

import app.count.ChatSettings;
import app.count.ProfileCountCache;

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExperimentFactory implements Factory<ProfileCountMapper> {
    private final Provider<ProfileCountCache> cacheProvider;
    private final Provider<ChatSettings> settingsProvider;
    private final Provider<ExperimentBucket> bucketProvider;

    public ExperimentFactory(Provider<ProfileCountCache> cacheProvider, Provider<ChatSettings> settingsProvider, Provider<ExperimentBucket> bucketProvider) {
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.bucketProvider = bucketProvider;
    }

    @Override
    public ProfileCountMapper get() {
        // The ExperimentBucket is passed as its Provider, not resolved here, so the mapper decides
        // when, and how often, to read the bucket.
        return newInstance(cacheProvider.get(), settingsProvider.get(), bucketProvider);
    }

    public static ExperimentFactory create(Provider<ProfileCountCache> cacheProvider, Provider<ChatSettings> settingsProvider, Provider<ExperimentBucket> bucketProvider) {
        return new ExperimentFactory(cacheProvider, settingsProvider, bucketProvider);
    }

    /**
     * Arguments arrive in the order cache, settings, bucket provider; the cache lands in
     * secondRepository and the settings in firstRepository.
     */
    public static ProfileCountMapper newInstance(ProfileCountCache secondRepository, ChatSettings firstRepository,Provider<ExperimentBucket> repository) {
        return new ProfileCountMapper(secondRepository,firstRepository, repository);
    }
}
