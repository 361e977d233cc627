/*
 * Builds EventDetailsRepositoryImpl instances for Dagger from three providers: a network data
 * source, coroutine dispatchers and a LiveEventListingDao. Each get() call asks every provider for
 * a value and hands them to newInstance, which constructs a new repository, so the factory itself
 * caches nothing.
 */
package app.zalvara.eventdetails;

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.LiveEventDetailsWidgetDataSource;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import dagger.internal.Factory;
import liveevents.dao.LiveEventListingDao;

public final class EventDetailsWidgetFactory implements Factory<EventDetailsRepositoryImpl> {
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;
    private final Provider<LiveEventDetailsWidgetDataSource> networkServiceProvider;
    private final Provider<LiveEventListingDao> sourceProvider;

    /**
     * Parameter order is data source, dispatchers, dao, matching create and newInstance; the
     * fields are declared in a different order, so only these assignments tie each provider to its
     * role.
     */
    public EventDetailsWidgetFactory(Provider<LiveEventDetailsWidgetDataSource> provider, Provider<AppCoroutineDispatchers> provider2, Provider<LiveEventListingDao> provider3) {
        this.networkServiceProvider = provider;
        this.dispatchersProvider = provider2;
        this.sourceProvider = provider3;
    }

    public static EventDetailsWidgetFactory create(Provider<LiveEventDetailsWidgetDataSource> provider, Provider<AppCoroutineDispatchers> provider2, Provider<LiveEventListingDao> provider3) {
        return new EventDetailsWidgetFactory(provider, provider2, provider3);
    }

    public static EventDetailsRepositoryImpl newInstance(LiveEventDetailsWidgetDataSource liveEventDetailsWidgetDataSource, AppCoroutineDispatchers appCoroutineDispatchers, LiveEventListingDao liveEventListingDao) {
        return new EventDetailsRepositoryImpl(liveEventDetailsWidgetDataSource, appCoroutineDispatchers, liveEventListingDao);
    }

    @Override
    public EventDetailsRepositoryImpl get() {
        // Providers are queried in the order of the repository constructor's parameters, and the
        // result is a newly built repository on every call.
        return newInstance(this.networkServiceProvider.get(), this.dispatchersProvider.get(), this.sourceProvider.get());
    }
}
