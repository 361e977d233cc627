/*
 * Provides an ItemBatchWriter by calling EngagementModule.provideShortCodeDao with an
 * EngagementDatabase, the same database type RepositoryFactory consumes; the writer is a type that
 * DataSourceFactory and PresenterFactory take.
 */
package app.di.factories3;

import app.cache.sync.ItemBatchWriter;

import app.chat2.EngagementDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseFactory implements Factory<ItemBatchWriter> {
    private final EngagementModule module;
    private final Provider<EngagementDatabase> sourceProvider;

    public UseCaseFactory(EngagementModule engagementModule, Provider<EngagementDatabase> provider) {
        this.module = engagementModule;
        this.sourceProvider = provider;
    }

    public static UseCaseFactory create(EngagementModule engagementModule, Provider<EngagementDatabase> provider) {
        return new UseCaseFactory(engagementModule, provider);
    }

    public static ItemBatchWriter provideUseCase(EngagementModule engagementModule, EngagementDatabase engagementDatabase) {
        return Preconditions.checkNotNull(engagementModule.provideShortCodeDao(engagementDatabase));
    }

    @Override
    public ItemBatchWriter get() {
        // The database provider is queried on every call, and a null from the module ends in a
        // NullPointerException from checkNotNull.
        return provideUseCase(this.module, this.sourceProvider.get());
    }
}
