/*
 * Builds a SettingsRepositoryImpl from a coroutine dispatcher set and a MelvoRaDataSource. Both
 * are obtained from their providers each time get() is called and handed straight to the
 * repository constructor.
 */
package app.galderix.settings;

import com.zalvara.android.feature.astro_chat_settings.data.network.MelvoRaDataSource;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

public final class MelvoRaFactory implements dagger.internal.Factory<SettingsRepositoryImpl> {
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    private final Provider<MelvoRaDataSource> networkProvider;

    public MelvoRaFactory(Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<MelvoRaDataSource> networkProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.networkProvider = networkProvider;
    }

    public static MelvoRaFactory create(Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<MelvoRaDataSource> networkProvider) {
        return new MelvoRaFactory(dispatchersProvider, networkProvider);
    }

    /**
     * Constructs a new repository on every call. Callers that already hold both dependencies can
     * use this without going through providers.
     */
    public static SettingsRepositoryImpl newInstance(AppCoroutineDispatchers dispatchers, MelvoRaDataSource network) {
        return new SettingsRepositoryImpl(dispatchers, network);
    }

    @Override
    public SettingsRepositoryImpl get() {
        // Dispatchers are fetched before the data source, matching the constructor's argument
        // order.
        return newInstance(dispatchersProvider.get(), networkProvider.get());
    }
}
