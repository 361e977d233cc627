/*
 * Builds an EventDetailsViewModel from six injected dependencies. The factory holds one Provider
 * for each constructor argument. Each get() call asks every provider for a value, in declaration
 * order, and passes the values to newInstance, which calls the view model constructor directly.
 * create and the public constructor both assemble the factory in the same way. newInstance lets
 * callers that already hold the values skip the providers.
 */
package app.fenterio.events;

import com.zalvara.android.utils.AppCoroutineDispatchers;

import dates.DateProvider2;
import app.zalvara.eventdetails.EventDetailsRepository;
import app.event.listing.EventStateMapper;
import app.live.injection.LiveContainerRepository;
import livetracking.LiveEventTracker;

import javax.inject.Provider;

public final class ChatModelFactory implements dagger.internal.Factory<EventDetailsViewModel> {
    private final Provider<AppCoroutineDispatchers> dispatchersProvider;

    private final Provider<LiveContainerRepository> repositoryProvider;

    private final Provider<EventDetailsRepository> secondRepositoryProvider;

    /**
     * Supplies the EventStateMapper, which the view model receives as its fourth constructor
     * argument.
     */
    private final Provider<EventStateMapper> thirdRepositoryProvider;

    private final Provider<LiveEventTracker> trackerProvider;

    private final Provider<DateProvider2> eventProvider;

    public ChatModelFactory(Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<LiveContainerRepository> repositoryProvider, Provider<EventDetailsRepository> secondRepositoryProvider, Provider<EventStateMapper> thirdRepositoryProvider, Provider<LiveEventTracker> trackerProvider, Provider<DateProvider2> eventProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.repositoryProvider = repositoryProvider;
        this.secondRepositoryProvider = secondRepositoryProvider;
        this.thirdRepositoryProvider = thirdRepositoryProvider;
        this.trackerProvider = trackerProvider;
        this.eventProvider = eventProvider;
    }

    public static ChatModelFactory create(Provider<AppCoroutineDispatchers> dispatchersProvider, Provider<LiveContainerRepository> repositoryProvider, Provider<EventDetailsRepository> secondRepositoryProvider, Provider<EventStateMapper> thirdRepositoryProvider, Provider<LiveEventTracker> trackerProvider, Provider<DateProvider2> eventProvider) {
        return new ChatModelFactory(dispatchersProvider, repositoryProvider, secondRepositoryProvider, thirdRepositoryProvider, trackerProvider, eventProvider);
    }

    /**
     * Creates a fresh view model on every call, with no caching. The argument order mirrors the
     * view model constructor.
     */
    public static EventDetailsViewModel newInstance(AppCoroutineDispatchers dispatchers, LiveContainerRepository repository, EventDetailsRepository secondRepository, EventStateMapper thirdRepository, LiveEventTracker tracker, DateProvider2 event) {
        return new EventDetailsViewModel(dispatchers, repository, secondRepository, thirdRepository, tracker, event);
    }

    @Override
    public EventDetailsViewModel get() {
        // Each provider is queried once per call. Whether dependencies are shared across view
        // models therefore depends on how those providers are scoped, not on this factory.
        return newInstance(dispatchersProvider.get(), repositoryProvider.get(), secondRepositoryProvider.get(), thirdRepositoryProvider.get(), trackerProvider.get(), eventProvider.get());
    }
}
