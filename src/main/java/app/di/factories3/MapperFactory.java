package app.di.factories3;

import app.dispatchers.DispatcherProvider;

import app.prefs.LocalStorage;

import shortcode.ShortCodeViewModel;

import shortcode.repository.ShortCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapperFactory implements Factory<ShortCodeViewModel> {
    /**
     * Builds ShortCodeViewModel from the ShortCodeRepository type that DataSourceFactory supplies,
     * plus a DispatcherProvider and LocalStorage.
     */
    public static ShortCodeViewModel provideMapper(EngagementModule engagementModule, DispatcherProvider dispatcherProvider, LocalStorage localStorage, ShortCodeRepository shortCodeRepository) {
        return Preconditions.checkNotNull(engagementModule.provideShortCodeViewModel(dispatcherProvider, localStorage, shortCodeRepository));
    }
}
