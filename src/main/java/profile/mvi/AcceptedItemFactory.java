/*
 * Dagger factory that builds a ConnectedListViewModel from three providers. Each get() pulls a
 * value from every provider and constructs a new view model, so nothing is cached here and any
 * sharing depends on how the providers are scoped. create builds the factory from the providers.
 * newInstance builds the view model directly from values that are already resolved.
 */
package profile.mvi;

import com.zalvara.android.feature.inbox.stack.revamp.data.IAcceptedItemRepository;

import javax.inject.Provider;

import app.matches.recent.RecentProfileIdStore;
import app.profile.state2.ProfileDataSource;
import dagger.internal.Factory;

public final class AcceptedItemFactory implements Factory<ConnectedListViewModel> {
    private final Provider<RecentProfileIdStore> presenterProvider;

    private final Provider<IAcceptedItemRepository> repositoryProvider;

    private final Provider<ProfileDataSource> dispatcherProvider;

    public AcceptedItemFactory(Provider<RecentProfileIdStore> provider,
            Provider<IAcceptedItemRepository> provider2,
            Provider<ProfileDataSource> provider3) {
        this.presenterProvider = provider;
        this.repositoryProvider = provider2;
        this.dispatcherProvider = provider3;
    }

    public static AcceptedItemFactory create(Provider<RecentProfileIdStore> provider,
            Provider<IAcceptedItemRepository> provider2,
            Provider<ProfileDataSource> provider3) {
        return new AcceptedItemFactory(provider, provider2, provider3);
    }

    public static ConnectedListViewModel newInstance(RecentProfileIdStore recentProfileIdStore,
            IAcceptedItemRepository iAcceptedItemRepository, ProfileDataSource profileDataSource) {
        return new ConnectedListViewModel(recentProfileIdStore, iAcceptedItemRepository,
                profileDataSource);
    }

    @Override
    public ConnectedListViewModel get() {
        // Arguments must follow the constructor's order: store, repository, data source.
        return newInstance(this.presenterProvider.get(), this.repositoryProvider.get(),
                this.dispatcherProvider.get());
    }
}
