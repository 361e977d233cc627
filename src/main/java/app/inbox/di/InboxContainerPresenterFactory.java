/*
 * Dagger factory that builds an InboxContainerViewModel via InboxModule.provideContainerPresenter
 * from four dependencies taken from providers held since construction. get() is the only place the
 * providers are read and the module is called.
 */
package app.inbox.di;

import app.count.ProfileCountCache;
import app.dispatchers.DispatcherProvider;
import app.inbox.counts.ProfileTypeNameMapper;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.inbox.base.container.presentation.InboxContainerViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxContainerPresenterFactory implements Factory<InboxContainerViewModel> {
    private final Provider<DispatcherProvider> dependencyProvider;
    private final InboxModule module;
    private final Provider<IPreferenceHelper> preferenceHelperProvider;
    private final Provider<ProfileCountCache> presenterProvider;
    private final Provider<ProfileTypeNameMapper> trackingProvider;

    /**
     * Field names do not follow the types: provider2 (ProfileCountCache) goes to presenterProvider
     * and provider4 (ProfileTypeNameMapper) to trackingProvider, so check the types before
     * rewiring.
     */
    public InboxContainerPresenterFactory(InboxModule inboxModule, Provider<DispatcherProvider> provider, Provider<ProfileCountCache> provider2, Provider<IPreferenceHelper> provider3, Provider<ProfileTypeNameMapper> provider4) {
        this.module = inboxModule;
        this.dependencyProvider = provider;
        this.presenterProvider = provider2;
        this.preferenceHelperProvider = provider3;
        this.trackingProvider = provider4;
    }

    public static InboxContainerPresenterFactory create(InboxModule inboxModule, Provider<DispatcherProvider> provider, Provider<ProfileCountCache> provider2, Provider<IPreferenceHelper> provider3, Provider<ProfileTypeNameMapper> provider4) {
        return new InboxContainerPresenterFactory(inboxModule, provider, provider2, provider3, provider4);
    }

    public static InboxContainerViewModel provideInboxContainerPresenter(InboxModule inboxModule, DispatcherProvider dispatcherProvider, ProfileCountCache profileCountCache, IPreferenceHelper iPreferenceHelper, ProfileTypeNameMapper profileTypeNameMapper) {
        // The null check turns a null from the module into a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(inboxModule.provideContainerPresenter(dispatcherProvider, profileCountCache, iPreferenceHelper, profileTypeNameMapper));
    }

    @Override // javax.inject.Provider
    public InboxContainerViewModel get() {
        // Argument order must match provideContainerPresenter: dispatcher, count cache, preference
        // helper, name mapper; each provider is read on every call, with no caching here.
        return provideInboxContainerPresenter(this.module, this.dependencyProvider.get(), this.presenterProvider.get(), this.preferenceHelperProvider.get(), this.trackingProvider.get());
    }
}
