/*
 * Builds an ExperimentRepository from three injected dependencies. get() resolves the
 * ExperimentApi, DispatcherProvider and SessionLogoutListener providers, then passes the values
 * through the static provideClient into NetworkModule.provideExperimentRepository. The static
 * method serves callers that already hold the values and want to skip the providers. Nothing is
 * cached here, so each get() resolves all three providers again.
 */
package app.di.factories;

import app.dispatchers.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import experiment.ExperimentRepository;
import experiments.ExperimentApi;
import app.session2.SessionLogoutListener;

import javax.inject.Provider;

public final class ClientFactory implements Factory<ExperimentRepository> {
    private final NetworkModule module;
    private final Provider<ExperimentApi> clientProvider;
    /**
     * Supplies the DispatcherProvider, the second argument handed to the module.
     */
    private final Provider<DispatcherProvider> sessionProvider;
    private final Provider<SessionLogoutListener> cacheProvider;

    public ClientFactory(NetworkModule networkModule, Provider<ExperimentApi> provider, Provider<DispatcherProvider> provider2, Provider<SessionLogoutListener> provider3) {
        this.module = networkModule;
        this.clientProvider = provider;
        this.sessionProvider = provider2;
        this.cacheProvider = provider3;
    }

    public static ClientFactory create(NetworkModule networkModule, Provider<ExperimentApi> provider, Provider<DispatcherProvider> provider2, Provider<SessionLogoutListener> provider3) {
        return new ClientFactory(networkModule, provider, provider2, provider3);
    }

    public static ExperimentRepository provideClient(NetworkModule networkModule, ExperimentApi experimentApi, DispatcherProvider dispatcherProvider, SessionLogoutListener sessionLogoutListener) {
        return Preconditions.checkNotNullFromProvides(networkModule.provideExperimentRepository(experimentApi, dispatcherProvider, sessionLogoutListener));
    }

    @Override // javax.inject.Provider
    public ExperimentRepository get() {
        // The three provider calls run left to right before the module method, so a failing
        // provider stops the build before the module is reached.
        return provideClient(this.module, this.clientProvider.get(), this.sessionProvider.get(), this.cacheProvider.get());
    }
}
