/*
 * Provides a ProfileLookupRepository by asking EngagementModule.provideEngagementDao for it from
 * an EngagementDatabase; the result is one of the types DataSourceFactory takes.
 */
package app.di.factories3;

import app.engagement.cache.ProfileLookupRepository;

import app.chat2.EngagementDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<ProfileLookupRepository> {
    private final EngagementModule module;
    private final Provider<EngagementDatabase> sourceProvider;

    public RepositoryFactory(EngagementModule engagementModule, Provider<EngagementDatabase> provider) {
        this.module = engagementModule;
        this.sourceProvider = provider;
    }

    public static RepositoryFactory create(EngagementModule engagementModule, Provider<EngagementDatabase> provider) {
        return new RepositoryFactory(engagementModule, provider);
    }

    public static ProfileLookupRepository provideRepository(EngagementModule engagementModule, EngagementDatabase engagementDatabase) {
        // The database is resolved once per get() before this call, and a null from the module
        // makes checkNotNull throw a NullPointerException.
        return Preconditions.checkNotNull(engagementModule.provideEngagementDao(engagementDatabase));
    }

    @Override
    public ProfileLookupRepository get() {
        return provideRepository(this.module, this.sourceProvider.get());
    }
}
