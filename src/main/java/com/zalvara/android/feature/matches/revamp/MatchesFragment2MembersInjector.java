/*
 * Static setters that each copy one dependency into its own field of a MatchesFragment2; none
 * reads, checks or combines values, so they are independent of call order and store null as given.
 * Several method names do not match the type or the field they set, so the parameter type and the
 * assigned field are the reliable guide when wiring or renaming. ExperimentBucket arrives four
 * ways: two Providers (resolved later on each get call) and two instances fixed at injection time,
 * each in a separate field.
 */
package com.zalvara.android.feature.matches.revamp;

import androidx.lifecycle.ViewModelProvider;

import app.bluetick.BlueTickLauncherImpl;

import app.bluetick2.OnboardingStateStore;

import app.chat.labels.ProfilePagingStore;

import app.di4.AppExecutors;

import app.experiment.GaldeRixGateImpl;

import app.inbox.counts.ProfileTypeNameMapper;

import app.inject2.MembersInjector;

import app.matches.banner2.PersonalizedBannerInserter;

import app.notification.contextual.ContextualLayer;

import app.onboarding.layer.WelcomeLayerChecker;

import app.prefs.LocalStorage;

import app.profile.access.ProfilePolicy;

import app.profile.state2.ProfileDetailIntentFactory;

import app.search3.SingleLiveEvent;

import app.tracking.preference.BlueTickTracker;

import app.tracking2.TrackerManager;

import multiselect.MultiSelectAdapterFactory;

import ad.banner.AdBannerHelper;

import ad.banner.AdBannerVisibilityTracker;

import matches.swipe.tracking.MatchesSwipeTracker;

import payment.launch.PaymentLauncher;

import profile.visibility.ProfileVisibilityChecker;

import app.swipe.gate.SwipeExperimentGate;

import settings.SettingsProvider;

import delegate.MatchesDelegate;

import kotlin.Pair;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.AdvanceSearchByCriteriaTracking;
import com.zalvara.android.feature.complete_your_profile.CompleteYourProfileHelper;
import com.zalvara.android.feature.matches.revamp.data.BannerRepo;
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

public final class MatchesFragment2MembersInjector implements MembersInjector<MatchesFragment2> {
  /**
   * Stores the Provider itself, not a bucket, so each later get call resolves afresh;
   * injectExperimentBucketFourth fills a different field.
   */
  public static void injectExperimentBucketProvider(MatchesFragment2 instance,
      Provider<ExperimentBucket> experimentBucketProvider) {
    instance.experimentBucketProvider = experimentBucketProvider;
  }

  public static void injectMatchesViewModel(MatchesFragment2 instance,
      MatchesViewModel matchesViewModel) {
    instance.matchesViewModel = matchesViewModel;
  }

  public static void injectViewModelFactory(MatchesFragment2 instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrueViewTracking(MatchesFragment2 instance,
      TrueViewTracking trueViewTracking) {
    instance.trueViewTracking = trueViewTracking;
  }

  /**
   * A single bucket fixed at injection, separate from the provider fields and from
   * experimentBucketThird.
   */
  public static void injectExperimentBucket(MatchesFragment2 instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  /**
   * Despite its name, this stores a MatchesSwipeTracker.
   */
  public static void injectFilterRepoSecondary(MatchesFragment2 instance,
      MatchesSwipeTracker matchesSwipeTracker) {
    instance.matchesSwipeTracker = matchesSwipeTracker;
  }

  public static void injectCrossPlatformTracking(MatchesFragment2 instance,
      CrossPlatformProjectTracking crossPlatformProjectTracking) {
    instance.crossPlatformProjectTracking = crossPlatformProjectTracking;
  }

  public static void injectBannerRepo(MatchesFragment2 instance, BannerRepo bannerRepo) {
    instance.bannerRepo = bannerRepo;
  }

  /**
   * Despite its name, this stores a SettingsProvider into settingsProvider.
   */
  public static void injectCardRepo(MatchesFragment2 instance, SettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }

  /**
   * Stores the SingleLiveEvent object that is passed in, so whoever supplies it shares that same
   * event with the fragment.
   */
  public static void injectBooleanState(MatchesFragment2 instance,
      SingleLiveEvent<Boolean> booleanState) {
    instance.booleanState = booleanState;
  }

  /**
   * Despite its name, this stores a PersonalizedBannerInserter.
   */
  public static void injectShortlistRepo(MatchesFragment2 instance,
      PersonalizedBannerInserter personalizedBannerInserter) {
    instance.personalizedBannerInserter = personalizedBannerInserter;
  }

  /**
   * Despite its name, this stores a PaymentLauncher.
   */
  public static void injectSpotlightRepo(MatchesFragment2 instance,
      PaymentLauncher paymentLauncher) {
    instance.paymentLauncher = paymentLauncher;
  }

  public static void injectPreferenceHelper(MatchesFragment2 instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectPairState(MatchesFragment2 instance,
      SingleLiveEvent<Pair<Boolean, Integer>> pairState) {
    instance.pairState = pairState;
  }

  /**
   * Despite its name, this stores an OnboardingStateStore into onboardingStateStore.
   */
  public static void injectRepo(MatchesFragment2 instance, OnboardingStateStore onboardingStateStore) {
    instance.onboardingStateStore = onboardingStateStore;
  }

  /**
   * Despite its name, this stores a WelcomeLayerChecker.
   */
  public static void injectProfileRepo(MatchesFragment2 instance,
      WelcomeLayerChecker welcomeLayerChecker) {
    instance.welcomeLayerChecker = welcomeLayerChecker;
  }

  /**
   * Despite its name, this stores a ProfilePolicy.
   */
  public static void injectFilterRepo(MatchesFragment2 instance, ProfilePolicy profilePolicy) {
    instance.profilePolicy = profilePolicy;
  }

  /**
   * Despite its name, this stores a SwipeExperimentGate.
   */
  public static void injectNavigationRepo(MatchesFragment2 instance,
      SwipeExperimentGate swipeExperimentGate) {
    instance.swipeExperimentGate = swipeExperimentGate;
  }

  public static void injectCompleteProfileHelper(MatchesFragment2 instance,
      CompleteYourProfileHelper completeYourProfileHelper) {
    instance.completeYourProfileHelper = completeYourProfileHelper;
  }

  /**
   * Despite its name, this stores a ProfileTracker into profileTracker.
   */
  public static void injectVisibilityRepo(MatchesFragment2 instance, ProfileTracker profileTracker) {
    instance.profileTracker = profileTracker;
  }

  /**
   * Despite its name, this stores a ProfileDetailIntentFactory.
   */
  public static void injectUserRepo(MatchesFragment2 instance,
      ProfileDetailIntentFactory profileDetailIntentFactory) {
    instance.profileDetailIntentFactory = profileDetailIntentFactory;
  }

  public static void injectPreferenceUtil(MatchesFragment2 instance,
      PreferenceUtil preferenceUtil) {
    instance.preferenceUtil = preferenceUtil;
  }

  /**
   * Despite its name, this stores a LocalStorage.
   */
  public static void injectLocationRepo(MatchesFragment2 instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  /**
   * Despite its name, this stores a ContextualLayer.
   */
  public static void injectRecommendationRepo(MatchesFragment2 instance,
      ContextualLayer contextualLayer) {
    instance.contextualLayer = contextualLayer;
  }

  public static void injectAdapterFactory(MatchesFragment2 instance,
      MultiSelectAdapterFactory multiSelectAdapterFactory) {
    instance.multiSelectAdapterFactory = multiSelectAdapterFactory;
  }

  /**
   * The parameter name matches the first provider setter, but the value goes into
   * experimentBucketFourthProvider.
   */
  public static void injectExperimentBucketFourth(MatchesFragment2 instance,
      Provider<ExperimentBucket> experimentBucketProvider) {
    instance.experimentBucketFourthProvider = experimentBucketProvider;
  }

  /**
   * Despite its name, this stores a BlueTickTracker.
   */
  public static void injectTertiaryRepo(MatchesFragment2 instance, BlueTickTracker blueTickTracker) {
    instance.blueTickTracker = blueTickTracker;
  }

  public static void injectExperimentBucketThird(MatchesFragment2 instance,
      ExperimentBucket experimentBucketThird) {
    instance.experimentBucketThird = experimentBucketThird;
  }

  /**
   * Despite its name, this stores a ProfileTypeNameMapper.
   */
  public static void injectPresenter(MatchesFragment2 instance,
      ProfileTypeNameMapper profileTypeNameMapper) {
    instance.profileTypeNameMapper = profileTypeNameMapper;
  }

  public static void injectTrackerManager(MatchesFragment2 instance, TrackerManager trackerManager) {
    instance.trackerManager = trackerManager;
  }

  /**
   * Despite its name, this stores a ProfileVisibilityChecker.
   */
  public static void injectMatchRepo(MatchesFragment2 instance,
      ProfileVisibilityChecker profileVisibilityChecker) {
    instance.profileVisibilityChecker = profileVisibilityChecker;
  }

  public static void injectViewedTracking(MatchesFragment2 instance,
      ViewedUnviewedBatchTracking viewedUnviewedBatchTracking) {
    instance.viewedUnviewedBatchTracking = viewedUnviewedBatchTracking;
  }

  /**
   * Despite its name, this stores a BlueTickLauncherImpl.
   */
  public static void injectPagingRepo(MatchesFragment2 instance,
      BlueTickLauncherImpl blueTickLauncherImpl) {
    instance.blueTickLauncherImpl = blueTickLauncherImpl;
  }

  /**
   * Despite its name, this stores a ProfilePagingStore.
   */
  public static void injectMatchesTracking(MatchesFragment2 instance,
      ProfilePagingStore profilePagingStore) {
    instance.profilePagingStore = profilePagingStore;
  }

  /**
   * Despite its name, this stores an AdBannerHelper; the Secondary variant below stores the
   * visibility tracker.
   */
  public static void injectSearchRepo(MatchesFragment2 instance,
      AdBannerHelper adBannerHelper) {
    instance.adBannerHelper = adBannerHelper;
  }

  public static void injectSearchRepoSecondary(MatchesFragment2 instance,
      AdBannerVisibilityTracker adBannerVisibilityTracker) {
    instance.adBannerVisibilityTracker = adBannerVisibilityTracker;
  }

  /**
   * Despite its name, this stores a GaldeRixGateImpl.
   */
  public static void injectSortRepo(MatchesFragment2 instance, GaldeRixGateImpl galdeRixGateImpl) {
    instance.galdeRixGateImpl = galdeRixGateImpl;
  }

  public static void injectAdvanceCalneFen(MatchesFragment2 instance,
      AdvanceSearchByCriteriaTracking advanceCalneFen) {
    instance.advanceCalneFen = advanceCalneFen;
  }

  /**
   * Despite its name, this stores AppExecutors.
   */
  public static void injectSessionRepo(MatchesFragment2 instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectMatchesDelegate(MatchesFragment2 instance,
      MatchesDelegate matchesDelegate) {
    instance.matchesDelegate = matchesDelegate;
  }
}
