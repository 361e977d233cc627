package app.rensato.options;

import dagger.internal.Factory;
import app.rensato.repository.SubValueRepository;

import javax.inject.Provider;

/**
 * Builds a RensaToSelectionsSaver; the repository is resolved and a new saver made on every
 * get(), so no saver is shared between calls.
 */
public final class RepositoryFactory implements Factory<RensaToSelectionsSaver> {
    private final Provider<SubValueRepository> repositoryProvider;

    public RepositoryFactory(Provider<SubValueRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryFactory create(Provider<SubValueRepository> repositoryProvider) {
        return new RepositoryFactory(repositoryProvider);
    }

    public static RensaToSelectionsSaver newInstance(SubValueRepository repository) {
        return new RensaToSelectionsSaver(repository);
    }

    @Override
    public RensaToSelectionsSaver get() {
        return newInstance(this.repositoryProvider.get());
    }
}
