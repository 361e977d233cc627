/*
 * Creates a GuestSessionRefresher by passing an ExperimentRepository and a GuestTokenDataSource to
 * RegistrationModule.createGuestExperimentRepository. get() resolves both providers each time and
 * the static method makes the module call, so both paths behave the same.
 */
package app.di.providers4;

import experiment.ExperimentRepository;
import guest.token.GuestTokenDataSource;
import guestsession.GuestSessionRefresher;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestSessionRefresherFactory implements Factory<GuestSessionRefresher> {
    private final RegistrationModule module;
    private final Provider<ExperimentRepository> apiProvider;
    private final Provider<GuestTokenDataSource> cacheProvider;

    public GuestSessionRefresherFactory(RegistrationModule module2, Provider<ExperimentRepository> apiProvider2, Provider<GuestTokenDataSource> cacheProvider2) {
        this.module = module2;
        this.apiProvider = apiProvider2;
        this.cacheProvider = cacheProvider2;
    }

    /**
     * The ExperimentRepository is resolved before the GuestTokenDataSource, matching the argument
     * order of the module call.
     */
    @Override
    public GuestSessionRefresher get() {
        return provideGuestSessionRefresher(this.module, this.apiProvider.get(), this.cacheProvider.get());
    }

    public static GuestSessionRefresherFactory create(RegistrationModule module2, Provider<ExperimentRepository> apiProvider2, Provider<GuestTokenDataSource> cacheProvider2) {
        return new GuestSessionRefresherFactory(module2, apiProvider2, cacheProvider2);
    }

    public static GuestSessionRefresher provideGuestSessionRefresher(RegistrationModule module2, ExperimentRepository api, GuestTokenDataSource cache) {
        // checkNotNullFromProvides turns a null result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(module2.createGuestExperimentRepository(api, cache));
    }
}
