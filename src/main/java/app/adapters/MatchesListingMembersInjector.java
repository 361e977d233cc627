/*
 * Field injector for MatchesListingFragment: each static method writes one dependency straight
 * into the matching field of the given fragment, so those fields must be visible from this
 * package. The methods are independent and may run in any order. None checks for null or keeps
 * state of its own, and a second call simply overwrites the earlier value. Trackers, launchers,
 * checkers, experiment buckets, storage and a view-model factory are all set this way. Two fields
 * hold Provider objects rather than view models, so no view model is created during injection.
 */
package app.adapters;

import androidx.lifecycle.ViewModelProvider;

import app.matches.listing.ProfileListViewModel;
import app.tracking.preference.BlueTickTracker;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.app_rating.AppRatingLauncher;
import com.zalvara.android.feature.matches.revamp.data.LocationBasedNearMeTracking;
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment;
import com.zalvara.android.feature.personalized_banner.data.tracking.PersonalizedBannerTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.bluetick.BlueTickLauncherImpl;

import location.capture.LocationStatusTracker;

import javax.inject.Provider;

import app.prinovan.banner.JourneyDispatcher;

import adbanner.AdClickSink;

import profilecompletion.CompleteProfileCardSubmitter;

import tracking.events.EventHandler;

import app.swipe.gate.SwipeExperimentGate;

import app.location.request.LocationCaptureHandler;

import app.inbox.counts.ProfileTypeNameMapper;

import app.nearme.priming.EvvaNorViewModel;

import app.inject2.MembersInjector;

import app.prefs.LocalStorage;

import app.brarotec.CalroNoUseCase;

import app.profile.tracking.ProfileTracker;

import payment.launch.PaymentLauncher;

import requestvalidation.PreferenceRequestFilter;

import matches.swipe.tracking.MatchesSwipeTracker;

import app.engagement.contracts.EligibilityChecker;

import profile.visibility.ProfileVisibilityChecker;

import app.bluetick2.OnboardingStateStore;

import app.ui.multiselect.MultiSelectHandler;

import welvalor.tracking.WelvaLorDetailsTracker;

import app.search.tracking.CalneFenRouter;

import app.cta.CtaActionLabelMapper;

import ad.banner.AdBannerVisibilityTracker;

import lorrimex.CtaTracker;

/**
 * Every member is a static method, so callers run each setter directly on the class with the
 * fragment as its first argument rather than through an instance.
 */
public final class MatchesListingMembersInjector implements MembersInjector<MatchesListingFragment> {
  public static void injectLocationStatusTracker(MatchesListingFragment instance,
      LocationStatusTracker locationStatusTracker) {
    instance.locationStatusTracker = locationStatusTracker;
  }

  /**
   * Sets the primary experiment bucket. injectSecondaryBucket takes the same ExperimentBucket type
   * for a separate field, so swapping the two arguments at a call site would still compile but
   * give the fragment the wrong bucket.
   */
  public static void injectExperimentBucket(MatchesListingFragment instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }

  public static void injectProfileTypeNameMapper(MatchesListingFragment instance,
      ProfileTypeNameMapper profileTypeNameMapper) {
    instance.profileTypeNameMapper = profileTypeNameMapper;
  }

  public static void injectEventHandler(MatchesListingFragment instance, EventHandler eventHandler) {
    instance.eventHandler = eventHandler;
  }

  public static void injectSwipeExperimentGate(MatchesListingFragment instance,
      SwipeExperimentGate swipeExperimentGate) {
    instance.swipeExperimentGate = swipeExperimentGate;
  }

  public static void injectLocationCaptureHandler(MatchesListingFragment instance,
      LocationCaptureHandler locationCaptureHandler) {
    instance.locationCaptureHandler = locationCaptureHandler;
  }

  /**
   * Only the factory reference is stored; no view model is built here.
   */
  public static void injectViewModelFactory(MatchesListingFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }

  /**
   * Stores the Provider, not a ProfileListViewModel, so nothing is created until get() is called
   * on it. Whether each get() returns a new instance depends on the binding behind the Provider.
   */
  public static void injectProvider(MatchesListingFragment instance,
      Provider<ProfileListViewModel> provider) {
    instance.profileListViewModelProvider = provider;
  }

  public static void injectCtaTracker(MatchesListingFragment instance, CtaTracker ctaTracker) {
    instance.ctaTracker = ctaTracker;
  }

  public static void injectAdBannerVisibilityTracker(MatchesListingFragment instance,
      AdBannerVisibilityTracker adBannerVisibilityTracker) {
    instance.adBannerVisibilityTracker = adBannerVisibilityTracker;
  }

  public static void injectAdClickSink(MatchesListingFragment instance, AdClickSink adClickSink) {
    instance.adClickSink = adClickSink;
  }

  public static void injectPreferenceRequestFilter(MatchesListingFragment instance,
      PreferenceRequestFilter preferenceRequestFilter) {
    instance.preferenceRequestFilter = preferenceRequestFilter;
  }

  /**
   * The parameter type is AppRatingLauncher although the field is named appRatingHelper, so the
   * field's declared type must accept an AppRatingLauncher.
   */
  public static void injectAppRatingHelper(MatchesListingFragment instance,
      AppRatingLauncher appRatingHelper) {
    instance.appRatingHelper = appRatingHelper;
  }

  /**
   * This is a second ExperimentBucket field, separate from experimentBucket; setting one leaves
   * the other unchanged.
   */
  public static void injectSecondaryBucket(MatchesListingFragment instance,
      ExperimentBucket secondaryBucket) {
    instance.secondaryBucket = secondaryBucket;
  }

  public static void injectOnboardingStateStore(MatchesListingFragment instance,
      OnboardingStateStore onboardingStateStore) {
    instance.onboardingStateStore = onboardingStateStore;
  }

  public static void injectBlueTickTracker(MatchesListingFragment instance,
      BlueTickTracker blueTickTracker) {
    instance.blueTickTracker = blueTickTracker;
  }

  public static void injectCompleteProfileCardSubmitter(MatchesListingFragment instance,
      CompleteProfileCardSubmitter completeProfileCardSubmitter) {
    instance.completeProfileCardSubmitter = completeProfileCardSubmitter;
  }

  public static void injectProfileTracker(MatchesListingFragment instance, ProfileTracker profileTracker) {
    instance.profileTracker = profileTracker;
  }

  /**
   * Takes the concrete BlueTickLauncherImpl type, so only that class or a subclass of it can be
   * injected here.
   */
  public static void injectBlueTickLauncher(MatchesListingFragment instance,
      BlueTickLauncherImpl blueTickLauncher) {
    instance.blueTickLauncher = blueTickLauncher;
  }

  public static void injectJourneyDispatcher(MatchesListingFragment instance,
      JourneyDispatcher journeyDispatcher) {
    instance.journeyDispatcher = journeyDispatcher;
  }

  /**
   * Preferences reach the fragment through two separate fields, preferenceHelper here and
   * localStorage through injectLocalStorage, and each must be injected on its own.
   */
  public static void injectPreferenceHelper(MatchesListingFragment instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectEligibilityChecker(MatchesListingFragment instance,
      EligibilityChecker eligibilityChecker) {
    instance.eligibilityChecker = eligibilityChecker;
  }

  public static void injectLocalStorage(MatchesListingFragment instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectCalroNoUseCase(MatchesListingFragment instance,
      CalroNoUseCase calroNoUseCase) {
    instance.calroNoUseCase = calroNoUseCase;
  }

  public static void injectNearMeTracking(MatchesListingFragment instance,
      LocationBasedNearMeTracking nearMeTracking) {
    instance.nearMeTracking = nearMeTracking;
  }

  public static void injectMatchesSwipeTracker(MatchesListingFragment instance,
      MatchesSwipeTracker matchesSwipeTracker) {
    instance.matchesSwipeTracker = matchesSwipeTracker;
  }

  public static void injectProfileVisibilityChecker(MatchesListingFragment instance,
      ProfileVisibilityChecker profileVisibilityChecker) {
    instance.profileVisibilityChecker = profileVisibilityChecker;
  }

  /**
   * As with injectProvider, only the Provider is stored; a EvvaNorViewModel is obtained
   * later through get().
   */
  public static void injectEvvaNorViewModelProvider(MatchesListingFragment instance,
      Provider<EvvaNorViewModel> evvaNorViewModelProvider) {
    instance.evvaNorViewModelProvider = evvaNorViewModelProvider;
  }

  public static void injectPaymentLauncher(MatchesListingFragment instance, PaymentLauncher paymentLauncher) {
    instance.paymentLauncher = paymentLauncher;
  }

  public static void injectBannerTracking(MatchesListingFragment instance,
      PersonalizedBannerTracking bannerTracking) {
    instance.bannerTracking = bannerTracking;
  }

  public static void injectCtaActionLabelMapper(MatchesListingFragment instance,
      CtaActionLabelMapper ctaActionLabelMapper) {
    instance.ctaActionLabelMapper = ctaActionLabelMapper;
  }

  public static void injectMultiSelectHandler(MatchesListingFragment instance,
      MultiSelectHandler multiSelectHandler) {
    instance.multiSelectHandler = multiSelectHandler;
  }

  public static void injectWelvaLorDetailsTracker(MatchesListingFragment instance,
      WelvaLorDetailsTracker welvaLorDetailsTracker) {
    instance.welvaLorDetailsTracker = welvaLorDetailsTracker;
  }

  public static void injectCalneFenRouter(MatchesListingFragment instance,
      CalneFenRouter calneFenRouter) {
    // Like the rest, this is a bare assignment with no validation, so passing null leaves
    // calneFenRouter null on the fragment.
    instance.calneFenRouter = calneFenRouter;
  }
}
