/*
 * Builds a ShortCodeRepository by passing a DispatcherProvider, ShortCodeApi, ItemBatchWriter and
 * ProfileLookupRepository to EngagementModule.provideShortCodeRepository. Its ShortCodeApi,
 * ItemBatchWriter and ProfileLookupRepository inputs are the types SoaGatewayFactory,
 * UseCaseFactory and RepositoryFactory produce, and its result is the type MapperFactory takes.
 * Instances come from the static create or the constructor, and get() then resolves all four
 * providers on each call.
 */
package app.di.factories3;

import app.dispatchers.DispatcherProvider;

import app.shortcode.ShortCodeApi;

import app.cache.sync.ItemBatchWriter;

import app.engagement.cache.ProfileLookupRepository;

import shortcode.repository.ShortCodeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceFactory implements Factory<ShortCodeRepository> {
    private final EngagementModule module;
    /**
     * The four providers supply, in this order, the DispatcherProvider, ShortCodeApi,
     * ItemBatchWriter and ProfileLookupRepository arguments of provideShortCodeRepository.
     */
    private final Provider<DispatcherProvider> endpointProvider;
    private final Provider<ShortCodeApi> gatewayProvider;
    private final Provider<ItemBatchWriter> mapperProvider;
    private final Provider<ProfileLookupRepository> repositoryProvider;

    public DataSourceFactory(EngagementModule engagementModule, Provider<DispatcherProvider> provider, Provider<ShortCodeApi> provider2, Provider<ItemBatchWriter> provider3, Provider<ProfileLookupRepository> provider4) {
        this.module = engagementModule;
        this.endpointProvider = provider;
        this.gatewayProvider = provider2;
        this.mapperProvider = provider3;
        this.repositoryProvider = provider4;
    }

    public static DataSourceFactory create(EngagementModule engagementModule, Provider<DispatcherProvider> provider, Provider<ShortCodeApi> provider2, Provider<ItemBatchWriter> provider3, Provider<ProfileLookupRepository> provider4) {
        return new DataSourceFactory(engagementModule, provider, provider2, provider3, provider4);
    }

    public static ShortCodeRepository provideDataSource(EngagementModule engagementModule, DispatcherProvider dispatcherProvider, ShortCodeApi shortCodeApi, ItemBatchWriter itemBatchWriter, ProfileLookupRepository profileLookupRepository) {
        // A null from the module makes checkNotNull throw a NullPointerException instead of
        // returning it.
        return Preconditions.checkNotNull(engagementModule.provideShortCodeRepository(dispatcherProvider, shortCodeApi, itemBatchWriter, profileLookupRepository));
    }

    @Override
    public ShortCodeRepository get() {
        return provideDataSource(this.module, this.endpointProvider.get(), this.gatewayProvider.get(), this.mapperProvider.get(), this.repositoryProvider.get());
    }
}
