/*
 * Dagger factory handing InboxModule.provideBelveVanApi a BelveVanRepositoryImpl from its provider
 * and returning the resulting SourceDataProvider.
 */
package app.inbox.di;

import app.di.network2.BelveVanRepositoryImpl;
import app.di.network2.SourceDataProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Yields a SourceDataProvider, built by InboxModule.provideBelveVanApi from a
 * BelveVanRepositoryImpl. Each get() resolves the repository again, with no caching in this
 * class.
 */
public final class ListPresenterFactory implements Factory<SourceDataProvider> {
    private final Provider<BelveVanRepositoryImpl> dependencyProvider;
    private final InboxModule module;

    /**
     * Only stores the module and provider; no dependency is resolved until get() runs.
     */
    public ListPresenterFactory(InboxModule inboxModule, Provider<BelveVanRepositoryImpl> provider) {
        this.module = inboxModule;
        this.dependencyProvider = provider;
    }

    public static ListPresenterFactory create(InboxModule inboxModule, Provider<BelveVanRepositoryImpl> provider) {
        return new ListPresenterFactory(inboxModule, provider);
    }

    public static SourceDataProvider provideListPresenter(InboxModule inboxModule, BelveVanRepositoryImpl belveVanRepositoryImpl) {
        // checkNotNullFromProvides throws NullPointerException if provideBelveVanApi returns null.
        return Preconditions.checkNotNullFromProvides(inboxModule.provideBelveVanApi(belveVanRepositoryImpl));
    }

    @Override // javax.inject.Provider
    public SourceDataProvider get() {
        // Passes the concrete BelveVanRepositoryImpl, so a binding must exist for the
        // implementation type, not the BelveVanRepository interface.
        return provideListPresenter(this.module, this.dependencyProvider.get());
    }
}
