/*
 * Produces a ShortCodeViewModel from EngagementModule.provideShortCodeViewModel, given a
 * DispatcherProvider, LocalStorage and ShortCodeRepository, the last being the type
 * DataSourceFactory builds. get() resolves the three providers and delegates to the static
 * provideMapper, which adds the null check.
 */
package app.di.factories3;

import app.dispatchers.DispatcherProvider;

import app.prefs.LocalStorage;

import shortcode.ShortCodeViewModel;

import shortcode.repository.ShortCodeRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperFactory implements Factory<ShortCodeViewModel> {
    private final EngagementModule module;
    private final Provider<DispatcherProvider> dispatcherProviderProvider;
    private final Provider<LocalStorage> localStorageProvider;
    private final Provider<ShortCodeRepository> shortCodeRepositoryProvider;

    public MapperFactory(EngagementModule module, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<LocalStorage> localStorageProvider, Provider<ShortCodeRepository> shortCodeRepositoryProvider) {
        this.module = module;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.localStorageProvider = localStorageProvider;
        this.shortCodeRepositoryProvider = shortCodeRepositoryProvider;
    }

    @Override
    public ShortCodeViewModel get() {
        // Providers are queried on every call in argument order, so each get() asks the module
        // anew and caches nothing.
        return provideMapper(module, dispatcherProviderProvider.get(), localStorageProvider.get(), shortCodeRepositoryProvider.get());
    }

    public static ShortCodeViewModel provideMapper(EngagementModule engagementModule, DispatcherProvider dispatcherProvider, LocalStorage localStorage, ShortCodeRepository shortCodeRepository) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNull(engagementModule.provideShortCodeViewModel(dispatcherProvider, localStorage, shortCodeRepository));
    }
}
