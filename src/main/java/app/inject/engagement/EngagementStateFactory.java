/*
 * Builds a LiveFaqViewModel directly with new from six resolved dependencies, without going
 * through a module method. Each get() resolves all six providers and creates a fresh view model,
 * so two calls never return the same object. There is no Preconditions.checkNotNull here, because
 * a constructor cannot return null. Null arguments reach the constructor unchecked.
 */
package app.inject.engagement;

import livetracking.LiveTracker;
import dateprovider.DateProvider2;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import callero.RemoteDataSource;
import injection.preferences.HelpPreferenceUsecase;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EngagementStateFactory implements Factory<LiveFaqViewModel> {
  private final Provider<RemoteDataSource> remoteDataSource;

  private final Provider<AppCoroutineDispatchers> dispatchers;

  private final Provider<IPreferenceHelper> preferenceHelper;

  /**
   * Holds a LiveTracker, whatever the name says; it is the fourth constructor argument.
   */
  private final Provider<LiveTracker> localDataSource;

  /**
   * Holds a HelpPreferenceUsecase; it is the fifth constructor argument.
   */
  private final Provider<HelpPreferenceUsecase> navigationHandler;

  /**
   * Holds a DateProvider2; it is the last constructor argument.
   */
  private final Provider<DateProvider2> userSession;

  public EngagementStateFactory(Provider<RemoteDataSource> remoteDataSource,
      Provider<AppCoroutineDispatchers> dispatchers, Provider<IPreferenceHelper> preferenceHelper,
      Provider<LiveTracker> localDataSource,
      Provider<HelpPreferenceUsecase> navigationHandler, Provider<DateProvider2> userSession) {
    this.remoteDataSource = remoteDataSource;
    this.dispatchers = dispatchers;
    this.preferenceHelper = preferenceHelper;
    this.localDataSource = localDataSource;
    this.navigationHandler = navigationHandler;
    this.userSession = userSession;
  }

  public static EngagementStateFactory create(Provider<RemoteDataSource> remoteDataSource,
      Provider<AppCoroutineDispatchers> dispatchers, Provider<IPreferenceHelper> preferenceHelper,
      Provider<LiveTracker> localDataSource,
      Provider<HelpPreferenceUsecase> navigationHandler, Provider<DateProvider2> userSession) {
    return new EngagementStateFactory(remoteDataSource, dispatchers, preferenceHelper, localDataSource, navigationHandler, userSession);
  }

  /**
   * The parameter order must match the LiveFaqViewModel constructor, which receives the six values
   * as given.
   */
  public static LiveFaqViewModel provideSession(RemoteDataSource remoteDataSource,
      AppCoroutineDispatchers dispatchers, IPreferenceHelper preferenceHelper,
      LiveTracker localDataSource, HelpPreferenceUsecase navigationHandler,
      DateProvider2 userSession) {
    return new LiveFaqViewModel(remoteDataSource, dispatchers, preferenceHelper, localDataSource, navigationHandler, userSession);
  }

  @Override
  public LiveFaqViewModel get() {
    // Providers are resolved left to right; if one throws, no view model is built.
    return provideSession(remoteDataSource.get(), dispatchers.get(), preferenceHelper.get(), localDataSource.get(), navigationHandler.get(), userSession.get());
  }
}
