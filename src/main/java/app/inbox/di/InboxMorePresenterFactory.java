/*
 * Dagger factory producing an InboxMoreViewModel from InboxModule.provideMorePresenter, with a
 * DispatcherProvider as its one input.
 */
package app.inbox.di;

import app.dispatchers.DispatcherProvider;

import com.zalvara.android.feature.inbox.more.presentation.InboxMoreViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxMorePresenterFactory implements Factory<InboxMoreViewModel> {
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
        // A null from the module is rejected with NullPointerException rather than returned.
        return Preconditions.checkNotNullFromProvides(inboxModule.provideMorePresenter(dispatcherProvider));
    }

    @Override // javax.inject.Provider
    public InboxMoreViewModel get() {
        // Reads the dispatcher provider and calls the module on each get(), so each call can yield
        // a new view model.
        return provideInboxMorePresenter(this.module, this.dependencyProvider.get());
    }
}
