/*
 * Creates a SelectionSyncer around a SubValueRepository. get() pulls the repository from the held
 * provider and passes it to the static provide.
 */
package app.di.preference;

import javax.inject.Provider;

import app.rensato.repository.SubValueRepository;

import dagger.internal.Factory;

public final class PreferenceServiceProvider implements Factory<SelectionSyncer> {
    private final Provider<SubValueRepository> serviceProvider;

    public PreferenceServiceProvider(Provider<SubValueRepository> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static PreferenceServiceProvider create(Provider<SubValueRepository> serviceProvider) {
        return new PreferenceServiceProvider(serviceProvider);
    }

    public static SelectionSyncer provide(SubValueRepository subValueRepo) {
        // Each call builds a fresh syncer, and nothing is cached.
        return new SelectionSyncer(subValueRepo);
    }

    @Override
    public SelectionSyncer get() {
        // The provider is read once per call.
        return provide(serviceProvider.get());
    }
}
