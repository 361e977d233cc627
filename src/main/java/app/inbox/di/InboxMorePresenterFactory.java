package app.inbox.di;

import app.dispatchers.DispatcherProvider;

import com.zalvara.android.feature.inbox.more.presentation.InboxMoreViewModel;

import javax.inject.Provider;

import xq1.d_2;
import xq1.g_2;

/**
 * Needs only a DispatcherProvider. Each get() resolves it again and calls provideMorePresenter,
 * with no caching in this class.
 */
public final class InboxMorePresenterFactory implements d_2<InboxMoreViewModel> {
    private final Provider<DispatcherProvider> dependencyProvider;
    private final InboxModule module;

    public InboxMorePresenterFactory(InboxModule inboxModule, Provider<DispatcherProvider> provider) {
        this.module = inboxModule;
        this.dependencyProvider = provider;
    }

    public static InboxMorePresenterFactory create(InboxModule inboxModule, Provider<DispatcherProvider> provider) {
        return new InboxMorePresenterFactory(inboxModule, provider);
    }

    public static InboxMoreViewModel provideInboxMorePresenter(InboxModule inboxModule, DispatcherProvider dispatcherProvider) {
        return g_2.d(inboxModule.provideMorePresenter(dispatcherProvider));
    }

    @Override // javax.inject.Provider
    public InboxMoreViewModel get() {
        return provideInboxMorePresenter(this.module, this.dependencyProvider.get());
    }
}
