package app.di.factories3;

import app.dispatchers.DispatcherProvider;

import app.prefs.LocalStorage;

import shortcode.ShortCodeViewModel;

import shortcode.repository.ShortCodeRepository;

import app.injection.Factory;
import app.injection.NullChecks;

public final class MapperFactory implements Factory<ShortCodeViewModel> {
    /**
     * Builds ShortCodeViewModel from the ShortCodeRepository type that DataSourceFactory supplies,
     * plus a DispatcherProvider and LocalStorage.
     */
    public static ShortCodeViewModel provideMapper(EngagementModule engagementModule, DispatcherProvider dispatcherProvider, LocalStorage localStorage, ShortCodeRepository shortCodeRepository) {
        return NullChecks.checkNotNull(engagementModule.provideShortCodeViewModel(dispatcherProvider, localStorage, shortCodeRepository));
    }
}
