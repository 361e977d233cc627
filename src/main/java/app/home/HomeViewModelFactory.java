/*
 * Builds HomeViewModel instances for dependency injection from forty-one providers held in final
 * fields. The constructor and the static create method only store the providers, and nothing is
 * resolved until get() runs. Each get() call asks thirty-six of the providers for a value and
 * passes the other five on unresolved. newInstance then hands everything to the HomeViewModel
 * constructor in one fixed order. Several arguments share the ExperimentBucket type, so that order
 * is the only thing that ties each bucket to its slot.
 */
package app.home;

import android.content.Context;

import app.analytics.events.TrackEventUseCaseImpl;
import app.auth2.LoginRepository;
import app.bluetick2.OnboardingStateStore;
import app.count.ChatSettings;
import app.core.context.NotificationController;
import app.dispatchers.DispatcherProvider;
import app.galnorel.GalnoRelRepository;
import app.member.profile.MemberRepository;
import app.notification.storage.NotificationStore;
import app.postlaunch.InboxSortingExperiment;
import app.profile.state2.ProfileDataSource;
import app.rating.di.HomeCountsUseCase;
import app.state.snapshot.SnapshotStore;
import app.rating.DebouncedLauncher;
import app.tracking2.TrackerManager;
import adbanner.AdClickSink;
import installedapps.InstalledAppsUploader;
import discount.DiscountBannerProvider;
import notification2.DataHandler;
import notification.state.NotificationStateSync;
import promotion.PromotionalDataStore;
import trailing.TrailingConnectsUseCase;
import pribefen.AlneLixCounter;
import pribefen.AlneLixStorage;
import rendatix.AlneLixOnBoarding;
import app.state4.ReadyState;

import com.zalvara.android.data.models.daily_recommendation.IRenvaNiaRepo;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper;
import com.zalvara.android.feature.app_update.AppAttributesTracking;
import com.zalvara.android.feature.app_update.InAppUpdateTrackingSnowplow;
import com.zalvara.android.feature.chat.chat.cometChat.IZalvaraChatManager;
import com.zalvara.android.utils.tracking.IExitIntentTracker;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implements the Factory contract, so the injector calls get() whenever it needs a HomeViewModel.
 * The factory keeps no built view model between calls.
 */
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  /**
   * Each field is read in get() at the same position as its constructor parameter. The type, not
   * the name, tells which dependency a field carries; for example, sessionProvider carries the
   * DispatcherProvider that newInstance calls dispatchers.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InAppUpdateTrackingSnowplow> inAppUpdateTrackingProvider;

  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<PreferenceUtil> preferenceUtilProvider;

  private final Provider<DispatcherProvider> sessionProvider;

  private final Provider<HomeCountsUseCase> bannerTrackerProvider;

  /**
   * Supplies a LoginRepository, which get() resolves and passes to newInstance as ratingPrompt,
   * the seventh argument.
   */
  private final Provider<LoginRepository> ratingPromptProvider;

  /**
   * One of the five providers that get() passes on unresolved. HomeViewModel receives the Provider
   * itself and decides when to obtain a PromotionalDataStore.
   */
  private final Provider<PromotionalDataStore> notificationProvider;

  private final Provider<ProfileDataSource> appStateProvider;

  private final Provider<NotificationStateSync> homeTrackerProvider;

  private final Provider<TrackEventUseCaseImpl> networkStatusProvider;

  private final Provider<InboxSortingExperiment> featureFlagProvider;

  private final Provider<TrackerManager> experimentProvider;

  private final Provider<NotificationController> searchTrackerProvider;

  private final Provider<NotificationStore> profileProvider;

  private final Provider<IExitIntentTracker> exitIntentTrackerProvider;

  private final Provider<AppAttributesTracking> appAttributesTrackingProvider;

  private final Provider<TrailingConnectsUseCase> userSessionProvider;

  private final Provider<DataHandler> memberListProvider;

  /**
   * First of six ExperimentBucket providers. get() resolves it, and the value lands in the
   * experimentBucket parameter, the twentieth argument.
   */
  private final Provider<ExperimentBucket> experimentBucketProvider;

  private final Provider<DebouncedLauncher> dataSyncProvider;

  private final Provider<AdClickSink> inboxRepositoryProvider;

  /**
   * Second ExperimentBucket provider, passed on unresolved as the twenty-third argument. It has
   * the same type as the third and fourth bucket providers, so the compiler cannot catch them
   * trading places.
   */
  private final Provider<ExperimentBucket> secondExperimentBucketProvider;

  /**
   * Passed to the view model as a Provider, so no IZalvaraChatManager is obtained while the
   * factory builds the view model.
   */
  private final Provider<IZalvaraChatManager> chatManagerProvider;

  private final Provider<IRenvaNiaRepo> renvaNiaRepoProvider;

  /**
   * This third bucket provider and the fourth one on the next field both reach the view model
   * unresolved, as arguments twenty-six and twenty-seven.
   */
  private final Provider<ExperimentBucket> thirdExperimentBucketProvider;

  private final Provider<ExperimentBucket> fourthExperimentBucketProvider;

  private final Provider<OnboardingStateStore> locationProvider;

  private final Provider<AlneLixOnBoarding> matchesProvider;

  private final Provider<AlneLixStorage> interestProvider;

  private final Provider<AlneLixCounter> blockedUsersProvider;

  private final Provider<ChatSettings> searchFilterProvider;

  private final Provider<GalnoRelRepository> photoProvider;

  /**
   * The fifth and sixth buckets are resolved inside get(), like the first and unlike the second to
   * fourth. They arrive as plain values at arguments thirty-four and thirty-six.
   */
  private final Provider<ExperimentBucket> fifthExperimentBucketProvider;

  private final Provider<SnapshotStore> videoProvider;

  private final Provider<ExperimentBucket> sixthExperimentBucketProvider;

  private final Provider<MemberRepository> callProvider;

  private final Provider<ReadyState> notificationsProvider;

  private final Provider<IPersistablePreferencesHelper> persistablePreferencesProvider;

  private final Provider<InstalledAppsUploader> shortlistProvider;

  private final Provider<DiscountBannerProvider> paymentProvider;

  /**
   * Stores each provider without calling it or checking it for null, so building the factory
   * triggers no dependency work. A null among the thirty-six resolved providers would surface only
   * when get() calls it.
   */
  public HomeViewModelFactory(Provider<Context> contextProvider,
      Provider<InAppUpdateTrackingSnowplow> inAppUpdateTrackingProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<DispatcherProvider> sessionProvider,
      Provider<HomeCountsUseCase> bannerTrackerProvider,
      Provider<LoginRepository> ratingPromptProvider,
      Provider<PromotionalDataStore> notificationProvider,
      Provider<ProfileDataSource> appStateProvider,
      Provider<NotificationStateSync> homeTrackerProvider,
      Provider<TrackEventUseCaseImpl> networkStatusProvider,
      Provider<InboxSortingExperiment> featureFlagProvider,
      Provider<TrackerManager> experimentProvider,
      Provider<NotificationController> searchTrackerProvider,
      Provider<NotificationStore> profileProvider,
      Provider<IExitIntentTracker> exitIntentTrackerProvider,
      Provider<AppAttributesTracking> appAttributesTrackingProvider,
      Provider<TrailingConnectsUseCase> userSessionProvider, Provider<DataHandler> memberListProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<DebouncedLauncher> dataSyncProvider, Provider<AdClickSink> inboxRepositoryProvider,
      Provider<ExperimentBucket> secondExperimentBucketProvider,
      Provider<IZalvaraChatManager> chatManagerProvider,
      Provider<IRenvaNiaRepo> renvaNiaRepoProvider,
      Provider<ExperimentBucket> thirdExperimentBucketProvider,
      Provider<ExperimentBucket> fourthExperimentBucketProvider,
      Provider<OnboardingStateStore> locationProvider,
      Provider<AlneLixOnBoarding> matchesProvider,
      Provider<AlneLixStorage> interestProvider,
      Provider<AlneLixCounter> blockedUsersProvider,
      Provider<ChatSettings> searchFilterProvider, Provider<GalnoRelRepository> photoProvider,
      Provider<ExperimentBucket> fifthExperimentBucketProvider,
      Provider<SnapshotStore> videoProvider,
      Provider<ExperimentBucket> sixthExperimentBucketProvider,
      Provider<MemberRepository> callProvider, Provider<ReadyState> notificationsProvider,
      Provider<IPersistablePreferencesHelper> persistablePreferencesProvider,
      Provider<InstalledAppsUploader> shortlistProvider,
      Provider<DiscountBannerProvider> paymentProvider) {
    this.contextProvider = contextProvider;
    this.inAppUpdateTrackingProvider = inAppUpdateTrackingProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.preferenceUtilProvider = preferenceUtilProvider;
    this.sessionProvider = sessionProvider;
    this.bannerTrackerProvider = bannerTrackerProvider;
    this.ratingPromptProvider = ratingPromptProvider;
    this.notificationProvider = notificationProvider;
    this.appStateProvider = appStateProvider;
    this.homeTrackerProvider = homeTrackerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.experimentProvider = experimentProvider;
    this.searchTrackerProvider = searchTrackerProvider;
    this.profileProvider = profileProvider;
    this.exitIntentTrackerProvider = exitIntentTrackerProvider;
    this.appAttributesTrackingProvider = appAttributesTrackingProvider;
    this.userSessionProvider = userSessionProvider;
    this.memberListProvider = memberListProvider;
    this.experimentBucketProvider = experimentBucketProvider;
    this.dataSyncProvider = dataSyncProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.secondExperimentBucketProvider = secondExperimentBucketProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.renvaNiaRepoProvider = renvaNiaRepoProvider;
    this.thirdExperimentBucketProvider = thirdExperimentBucketProvider;
    this.fourthExperimentBucketProvider = fourthExperimentBucketProvider;
    this.locationProvider = locationProvider;
    this.matchesProvider = matchesProvider;
    this.interestProvider = interestProvider;
    this.blockedUsersProvider = blockedUsersProvider;
    this.searchFilterProvider = searchFilterProvider;
    this.photoProvider = photoProvider;
    this.fifthExperimentBucketProvider = fifthExperimentBucketProvider;
    this.videoProvider = videoProvider;
    this.sixthExperimentBucketProvider = sixthExperimentBucketProvider;
    this.callProvider = callProvider;
    this.notificationsProvider = notificationsProvider;
    this.persistablePreferencesProvider = persistablePreferencesProvider;
    this.shortlistProvider = shortlistProvider;
    this.paymentProvider = paymentProvider;
  }

  /**
   * Static alternative to the constructor, with the same parameter list. It forwards every
   * argument in the same order, so the two stay interchangeable only while their parameter lists
   * match.
   */
  public static HomeViewModelFactory create(Provider<Context> contextProvider,
      Provider<InAppUpdateTrackingSnowplow> inAppUpdateTrackingProvider,
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<PreferenceUtil> preferenceUtilProvider,
      Provider<DispatcherProvider> sessionProvider,
      Provider<HomeCountsUseCase> bannerTrackerProvider,
      Provider<LoginRepository> ratingPromptProvider,
      Provider<PromotionalDataStore> notificationProvider,
      Provider<ProfileDataSource> appStateProvider,
      Provider<NotificationStateSync> homeTrackerProvider,
      Provider<TrackEventUseCaseImpl> networkStatusProvider,
      Provider<InboxSortingExperiment> featureFlagProvider,
      Provider<TrackerManager> experimentProvider,
      Provider<NotificationController> searchTrackerProvider,
      Provider<NotificationStore> profileProvider,
      Provider<IExitIntentTracker> exitIntentTrackerProvider,
      Provider<AppAttributesTracking> appAttributesTrackingProvider,
      Provider<TrailingConnectsUseCase> userSessionProvider, Provider<DataHandler> memberListProvider,
      Provider<ExperimentBucket> experimentBucketProvider,
      Provider<DebouncedLauncher> dataSyncProvider, Provider<AdClickSink> inboxRepositoryProvider,
      Provider<ExperimentBucket> secondExperimentBucketProvider,
      Provider<IZalvaraChatManager> chatManagerProvider,
      Provider<IRenvaNiaRepo> renvaNiaRepoProvider,
      Provider<ExperimentBucket> thirdExperimentBucketProvider,
      Provider<ExperimentBucket> fourthExperimentBucketProvider,
      Provider<OnboardingStateStore> locationProvider,
      Provider<AlneLixOnBoarding> matchesProvider,
      Provider<AlneLixStorage> interestProvider,
      Provider<AlneLixCounter> blockedUsersProvider,
      Provider<ChatSettings> searchFilterProvider, Provider<GalnoRelRepository> photoProvider,
      Provider<ExperimentBucket> fifthExperimentBucketProvider,
      Provider<SnapshotStore> videoProvider,
      Provider<ExperimentBucket> sixthExperimentBucketProvider,
      Provider<MemberRepository> callProvider, Provider<ReadyState> notificationsProvider,
      Provider<IPersistablePreferencesHelper> persistablePreferencesProvider,
      Provider<InstalledAppsUploader> shortlistProvider,
      Provider<DiscountBannerProvider> paymentProvider) {
    return new HomeViewModelFactory(contextProvider, inAppUpdateTrackingProvider, preferenceHelperProvider, preferenceUtilProvider, sessionProvider, bannerTrackerProvider, ratingPromptProvider, notificationProvider, appStateProvider, homeTrackerProvider, networkStatusProvider, featureFlagProvider, experimentProvider, searchTrackerProvider, profileProvider, exitIntentTrackerProvider, appAttributesTrackingProvider, userSessionProvider, memberListProvider, experimentBucketProvider, dataSyncProvider, inboxRepositoryProvider, secondExperimentBucketProvider, chatManagerProvider, renvaNiaRepoProvider, thirdExperimentBucketProvider, fourthExperimentBucketProvider, locationProvider, matchesProvider, interestProvider, blockedUsersProvider, searchFilterProvider, photoProvider, fifthExperimentBucketProvider, videoProvider, sixthExperimentBucketProvider, callProvider, notificationsProvider, persistablePreferencesProvider, shortlistProvider, paymentProvider);
  }

  /**
   * Builds a HomeViewModel from values the caller already holds and uses no provider of the
   * factory's own. Thirty-six parameters take resolved objects and five take Provider objects,
   * which the view model receives as given.
   */
  public static HomeViewModel newInstance(Context context,
      InAppUpdateTrackingSnowplow inAppUpdateTracking, IPreferenceHelper preferenceHelper,
      PreferenceUtil preferenceUtil, DispatcherProvider dispatchers,
      HomeCountsUseCase bannerTracker, LoginRepository ratingPrompt,
      Provider<PromotionalDataStore> notificationProvider, ProfileDataSource appState,
      NotificationStateSync homeTracker, TrackEventUseCaseImpl networkStatus,
      InboxSortingExperiment featureFlag, TrackerManager experiment,
      NotificationController searchTracker, NotificationStore profile,
      IExitIntentTracker exitIntentTracker, AppAttributesTracking appAttributesTracking,
      TrailingConnectsUseCase userSession, DataHandler memberList, ExperimentBucket experimentBucket,
      DebouncedLauncher dataSync, AdClickSink inboxRepository,
      Provider<ExperimentBucket> secondExperimentBucketProvider,
      Provider<IZalvaraChatManager> chatManagerProvider,
      IRenvaNiaRepo renvaNiaRepo,
      Provider<ExperimentBucket> thirdExperimentBucketProvider,
      Provider<ExperimentBucket> fourthExperimentBucketProvider, OnboardingStateStore location,
      AlneLixOnBoarding matches, AlneLixStorage interest,
      AlneLixCounter blockedUsers, ChatSettings searchFilter, GalnoRelRepository photo,
      ExperimentBucket fifthExperimentBucket, SnapshotStore video,
      ExperimentBucket sixthExperimentBucket, MemberRepository call,
      ReadyState notifications, IPersistablePreferencesHelper persistablePreferences,
      InstalledAppsUploader shortlist, DiscountBannerProvider payment) {
    // Forwards all forty-one arguments in declaration order, and the view model constructor's
    // parameters must line up with it. The three plain ExperimentBucket values share one type and
    // the three ExperimentBucket providers share another, so only position keeps the members of
    // each group apart.
    return new HomeViewModel(context, inAppUpdateTracking, preferenceHelper, preferenceUtil, dispatchers, bannerTracker, ratingPrompt, notificationProvider, appState, homeTracker, networkStatus, featureFlag, experiment, searchTracker, profile, exitIntentTracker, appAttributesTracking, userSession, memberList, experimentBucket, dataSync, inboxRepository, secondExperimentBucketProvider, chatManagerProvider, renvaNiaRepo, thirdExperimentBucketProvider, fourthExperimentBucketProvider, location, matches, interest, blockedUsers, searchFilter, photo, fifthExperimentBucket, video, sixthExperimentBucket, call, notifications, persistablePreferences, shortlist, payment);
  }

  /**
   * Resolves the dependencies for one view model per call. Each call asks the thirty-six resolved
   * providers again, and whether that yields fresh or shared objects depends on how each provider
   * is bound.
   */
  @Override
  public HomeViewModel get() {
    // Arguments are evaluated left to right, so contextProvider.get() runs first and
    // paymentProvider.get() last. If the twelfth, featureFlagProvider.get(), throws, the later
    // providers are never asked and no view model is created. The five providers passed without
    // .get() cost nothing at this point.
    return newInstance(contextProvider.get(), inAppUpdateTrackingProvider.get(), preferenceHelperProvider.get(), preferenceUtilProvider.get(), sessionProvider.get(), bannerTrackerProvider.get(), ratingPromptProvider.get(), notificationProvider, appStateProvider.get(), homeTrackerProvider.get(), networkStatusProvider.get(), featureFlagProvider.get(), experimentProvider.get(), searchTrackerProvider.get(), profileProvider.get(), exitIntentTrackerProvider.get(), appAttributesTrackingProvider.get(), userSessionProvider.get(), memberListProvider.get(), experimentBucketProvider.get(), dataSyncProvider.get(), inboxRepositoryProvider.get(), secondExperimentBucketProvider, chatManagerProvider, renvaNiaRepoProvider.get(), thirdExperimentBucketProvider, fourthExperimentBucketProvider, locationProvider.get(), matchesProvider.get(), interestProvider.get(), blockedUsersProvider.get(), searchFilterProvider.get(), photoProvider.get(), fifthExperimentBucketProvider.get(), videoProvider.get(), sixthExperimentBucketProvider.get(), callProvider.get(), notificationsProvider.get(), persistablePreferencesProvider.get(), shortlistProvider.get(), paymentProvider.get());
  }
}
