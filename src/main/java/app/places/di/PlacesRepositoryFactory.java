/*
 * Builds PlacesSearchViewModel instances for Dagger-style injection. The constructor stores three
 * providers, and each get() call asks every provider for a value and hands them, in the order
 * dispatchers, location capturer, places client, to newInstance, which calls the view model
 * constructor. A new view model is created on every get(); nothing is cached here.
 */
package app.places.di;

import dagger.internal.Factory;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import app.location.di.LocationCapturer;

public final class PlacesRepositoryFactory implements Factory<PlacesSearchViewModel> {

    private final Provider<AppCoroutineDispatchers> dispatchersProvider;
    private final Provider<LocationCapturer> sourceProvider;
    private final Provider<PlacesClient> apiLocalProvider;

    /**
     * memoryDataProvider is kept as sourceProvider and networkDataProvider as apiLocalProvider;
     * get() relies on that pairing to match the view model's parameter order.
     */
    public PlacesRepositoryFactory(
            Provider<AppCoroutineDispatchers> dispatchersProvider,
                                   Provider<LocationCapturer> memoryDataProvider,
                                   Provider<PlacesClient> networkDataProvider) {
        this.dispatchersProvider=dispatchersProvider;
        this.sourceProvider =memoryDataProvider;
        this.apiLocalProvider =networkDataProvider;
    }

    public static PlacesRepositoryFactory create(
            Provider<AppCoroutineDispatchers> dispatchersProvider,Provider<LocationCapturer> memoryDataProvider,
                                                 Provider<PlacesClient> networkDataProvider) {
        return new PlacesRepositoryFactory(
                dispatchersProvider,
                memoryDataProvider,
                networkDataProvider
        );
    }

    public static PlacesSearchViewModel newInstance(
            AppCoroutineDispatchers dispatchers,
            LocationCapturer sourceApi, PlacesClient apiLocalApi)
    {
        return new PlacesSearchViewModel(dispatchers,sourceApi,apiLocalApi);
    }

    @Override
    public PlacesSearchViewModel get() {
        return newInstance(dispatchersProvider.get(),
                sourceProvider.get(), apiLocalProvider.get());
    }
}
