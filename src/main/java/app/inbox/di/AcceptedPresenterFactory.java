/*
 * Dagger factory that builds an AcceptGatingViewModel through
 * InboxModule.provideAcceptedGatingPresenter, using a DispatcherProvider, an IPreferenceHelper and
 * an AcceptGatingTracking pulled from its three providers. The constructor and create() only store
 * the module and providers; nothing is built until get().
 */
package app.inbox.di;

import app.dispatchers.DispatcherProvider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.inbox.accepted.AcceptGatingTracking;
import com.zalvara.android.feature.inbox.accepted.presentation.AcceptGatingViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AcceptedPresenterFactory implements Factory<AcceptGatingViewModel> {
    private final Provider<DispatcherProvider> dependencyProvider;
    private final InboxModule module;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<AcceptGatingTracking> trackingProvider;

    public AcceptedPresenterFactory(InboxModule inboxModule, Provider<DispatcherProvider> provider, Provider<IPreferenceHelper> provider2, Provider<AcceptGatingTracking> provider3) {
        this.module = inboxModule;
        this.dependencyProvider = provider;
        this.preferenceHelperProvider = provider2;
        this.trackingProvider = provider3;
    }

    public static AcceptedPresenterFactory create(InboxModule inboxModule, Provider<DispatcherProvider> provider, Provider<IPreferenceHelper> provider2, Provider<AcceptGatingTracking> provider3) {
        return new AcceptedPresenterFactory(inboxModule, provider, provider2, provider3);
    }

    public static AcceptGatingViewModel provideAcceptedPresenter(InboxModule inboxModule, DispatcherProvider dispatcherProvider, IPreferenceHelper iPreferenceHelper, AcceptGatingTracking acceptGatingTracking) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so a null view model never reaches the caller.
        return Preconditions.checkNotNullFromProvides(inboxModule.provideAcceptedGatingPresenter(dispatcherProvider, iPreferenceHelper, acceptGatingTracking));
    }

    @Override // javax.inject.Provider
    public AcceptGatingViewModel get() {
        // Every get() reads all three providers and calls the module again; nothing here caches,
        // so any sharing depends on how those providers and the module are scoped.
        return provideAcceptedPresenter(this.module, this.dependencyProvider.get(), this.preferenceHelperProvider.get(), this.trackingProvider.get());
    }
}
