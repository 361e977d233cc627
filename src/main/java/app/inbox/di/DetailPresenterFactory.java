/*
 * Dagger factory wrapping InboxModule.provideBelveVanRepository: get() pulls a repository from the
 * stored provider and passes it to the module, which returns the manager.
 */
package app.inbox.di;

import app.inbox.belvevan.BelveVanManager;
import app.inbox.belvevan.BelveVanRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields a BelveVanManager from InboxModule.provideBelveVanRepository. It asks for the
 * BelveVanRepository type, not the BelveVanRepositoryImpl used by ListPresenterFactory.
 */
public final class DetailPresenterFactory implements Factory<BelveVanManager> {
    private final Provider<BelveVanRepository> dependencyProvider;
    private final InboxModule module;

    public DetailPresenterFactory(InboxModule inboxModule, Provider<BelveVanRepository> provider) {
        this.module = inboxModule;
        this.dependencyProvider = provider;
    }

    public static DetailPresenterFactory create(InboxModule inboxModule, Provider<BelveVanRepository> provider) {
        return new DetailPresenterFactory(inboxModule, provider);
    }

    public static BelveVanManager provideDetailPresenter(InboxModule inboxModule, BelveVanRepository belveVanRepository) {
        // Fails with NullPointerException if the module returns null, instead of handing null to
        // the injection site.
        return Preconditions.checkNotNullFromProvides(inboxModule.provideBelveVanRepository(belveVanRepository));
    }

    @Override // javax.inject.Provider
    public BelveVanManager get() {
        // The provider is resolved on every call, so each get() may see a different repository if
        // its binding is unscoped.
        return provideDetailPresenter(this.module, this.dependencyProvider.get());
    }
}
