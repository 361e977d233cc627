/*
 * Supplies LiveRepositoryImpl through the Factory contract. It holds four providers: the listing
 * DAO, the event-detail network data source, the coroutine dispatchers and the preference helper.
 * Each get() resolves all four and passes them in that order to newInstance, which calls the
 * LiveRepositoryImpl constructor. Every call yields a new repository object; whether the
 * dependencies inside it are shared depends only on what the providers return.
 */
package app.live.injection;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details.network.LiveEventDetailPageDataSource;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import liveevents.dao.LiveEventListingDao;
import dagger.internal.Factory;

public final class EventDetailsFactory implements Factory<LiveRepositoryImpl> {
  /**
   * Yields the LiveEventListingDao, which becomes the repository's first constructor argument.
   */
  private final Provider<LiveEventListingDao> liveRepositoryProvider;

  private final Provider<LiveEventDetailPageDataSource> networkServiceProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  public EventDetailsFactory(Provider<LiveEventListingDao> liveRepositoryProvider,
      Provider<LiveEventDetailPageDataSource> networkServiceProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  public static EventDetailsFactory create(Provider<LiveEventListingDao> liveRepositoryProvider,
      Provider<LiveEventDetailPageDataSource> networkServiceProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider) {
    return new EventDetailsFactory(liveRepositoryProvider, networkServiceProvider, dispatchersProvider, preferenceHelperProvider);
  }

  /**
   * Builds the repository from already-resolved values, so no provider is involved on this path.
   */
  public static LiveRepositoryImpl newInstance(LiveEventListingDao liveRepository,
      LiveEventDetailPageDataSource networkService, AppCoroutineDispatchers dispatchers,
      AppPreferenceHelper preferenceHelper) {
    return new LiveRepositoryImpl(liveRepository, networkService, dispatchers, preferenceHelper);
  }

  @Override
  public LiveRepositoryImpl get() {
    // Resolves the DAO, data source, dispatchers and preference helper in that order and passes
    // them straight to newInstance.
    return newInstance(liveRepositoryProvider.get(), networkServiceProvider.get(), dispatchersProvider.get(), preferenceHelperProvider.get());
  }
}
