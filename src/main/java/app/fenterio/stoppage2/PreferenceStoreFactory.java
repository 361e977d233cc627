/*
 * Dagger factory that constructs PrireRaViewModel directly through its constructor instead of
 * through a module method. It stores eleven providers, and each get() resolves ten of them in
 * constructor order and passes the eleventh, the ExperimentBucket provider, unresolved, leaving
 * any reading of the bucket to the view model. Because a constructor cannot return null, there is
 * no Preconditions check here, unlike the factories that call a module. The static create and
 * newInstance let generated code build the factory or the view model without calling this class's
 * constructor.
 */
package app.fenterio.stoppage2;

import app.date.DateProvider2;
import app.event.listing.EventStateMapper;
import app.zalvara.eventdetails.EventDetailsRepository;
import app.events2.ErrorCallback;
import app.live.injection.LiveContainerRepository;
import app.livetracking.LiveTracker;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import prirera.PrireRaRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PrireRaViewModel on every get(). Nothing is cached here, so any scoping has to
 * come from whoever holds this factory.
 */
public final class PreferenceStoreFactory implements Factory<PrireRaViewModel> {
  /**
   * Supplies the AppCoroutineDispatchers, the first constructor argument.
   */
  private final Provider<AppCoroutineDispatchers> dispatchers;

  /**
   * Supplies the EventDetailsRepository, the second argument.
   */
  private final Provider<EventDetailsRepository> userSessionProvider;

  /**
   * Supplies the IPreferenceHelper, the third argument.
   */
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  /**
   * Supplies the DateProvider2, the fourth argument.
   */
  private final Provider<DateProvider2> featureFlagsProvider;

  /**
   * Supplies the PrireRaRepository, the fifth argument.
   */
  private final Provider<PrireRaRepository> appConfigProvider;

  /**
   * Supplies the LiveTracker, the sixth argument.
   */
  private final Provider<LiveTracker> consentProvider;

  /**
   * Supplies the LiveContainerRepository, the seventh argument.
   */
  private final Provider<LiveContainerRepository> networkMonitorProvider;

  /**
   * Supplies the IPersistablePreferencesHelper, the eighth argument.
   */
  private final Provider<IPersistablePreferencesHelper> persistablePreferencesProvider;

  /**
   * Supplies the EventStateMapper, the ninth argument.
   */
  private final Provider<EventStateMapper> profileRepoProvider;

  /**
   * Supplies the ErrorCallback, the tenth argument.
   */
  private final Provider<ErrorCallback> matchSettingsProvider;

  /**
   * Forwarded as the Provider itself, the eleventh argument; this class never calls get() on it.
   */
  private final Provider<ExperimentBucket> experimentBucketProvider;

  /**
   * Only stores the providers; no dependency is resolved until get(), so building this factory
   * creates none of them.
   */
  public PreferenceStoreFactory(Provider<AppCoroutineDispatchers> dispatchers,
      Provider<EventDetailsRepository> userSessionProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<DateProvider2> featureFlagsProvider,
      Provider<PrireRaRepository> appConfigProvider,
      Provider<LiveTracker> consentProvider,
      Provider<LiveContainerRepository> networkMonitorProvider,
      Provider<IPersistablePreferencesHelper> persistablePreferencesProvider,
      Provider<EventStateMapper> profileRepoProvider,
      Provider<ErrorCallback> matchSettingsProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    this.dispatchers = dispatchers;
    this.userSessionProvider = userSessionProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.appConfigProvider = appConfigProvider;
    this.consentProvider = consentProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.persistablePreferencesProvider = persistablePreferencesProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.matchSettingsProvider = matchSettingsProvider;
    this.experimentBucketProvider = experimentBucketProvider;
  }

  public static PreferenceStoreFactory create(
      Provider<AppCoroutineDispatchers> dispatchers,
      Provider<EventDetailsRepository> userSessionProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<DateProvider2> featureFlagsProvider,
      Provider<PrireRaRepository> appConfigProvider,
      Provider<LiveTracker> consentProvider,
      Provider<LiveContainerRepository> networkMonitorProvider,
      Provider<IPersistablePreferencesHelper> persistablePreferencesProvider,
      Provider<EventStateMapper> profileRepoProvider,
      Provider<ErrorCallback> matchSettingsProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    return new PreferenceStoreFactory(dispatchers, userSessionProvider, preferenceHelperProvider, featureFlagsProvider, appConfigProvider,
        consentProvider, networkMonitorProvider, persistablePreferencesProvider, profileRepoProvider, matchSettingsProvider, experimentBucketProvider);
  }

  /**
   * Arguments are handed on strictly by position, so this order must match the
   * PrireRaViewModel constructor. Each parameter's type, not its name, says what it is.
   */
  public static PrireRaViewModel newInstance(AppCoroutineDispatchers dispatchers,
      EventDetailsRepository userSessionProvider, IPreferenceHelper preferenceHelperProvider,
      DateProvider2 featureFlagsProvider, PrireRaRepository appConfigProvider,
      LiveTracker consentProvider, LiveContainerRepository networkMonitorProvider,
      IPersistablePreferencesHelper persistablePreferencesProvider,
      EventStateMapper profileRepoProvider, ErrorCallback matchSettingsProvider,
      Provider<ExperimentBucket> experimentBucketProvider) {
    return new PrireRaViewModel(dispatchers, userSessionProvider, preferenceHelperProvider, featureFlagsProvider, appConfigProvider,
        consentProvider, networkMonitorProvider, persistablePreferencesProvider, profileRepoProvider, matchSettingsProvider, experimentBucketProvider);
  }

  @Override
  public PrireRaViewModel get() {
    // Ten provider calls happen per invocation, one per resolved argument, so a provider that
    // builds new objects does so each time a view model is requested.
    return newInstance(dispatchers.get(), userSessionProvider.get(), preferenceHelperProvider.get(), featureFlagsProvider.get(), appConfigProvider.get(), consentProvider.get(), networkMonitorProvider.get(), persistablePreferencesProvider.get(), profileRepoProvider.get(), matchSettingsProvider.get(), experimentBucketProvider);
  }
}
