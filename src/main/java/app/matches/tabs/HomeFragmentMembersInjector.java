/*
 * Static helpers that each write one dependency straight into a field of HomeFragment, which
 * shares this package, so those fields need at least package access. Each method does a single
 * assignment with no null check and returns nothing. Every method targets a different field, so
 * call order does not matter, and calling the same method again replaces the earlier value. Some
 * parameter types repeat across methods, so the method you call, not the type, decides which field
 * is filled.
 */
package app.matches.tabs;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.advanced_search.presentationLayer.ui.SearchPremiumisationTracking;
import com.zalvara.android.feature.personalized_banner.data.tracking.PersonalizedBannerTracking;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.inject2.MembersInjector;
import app.tracking2.TrackerManager;
import app.tracking.preference.BlueTickTracker;
import app.livetracking.FenteRioTracker;
import app.swipe.gate.SwipeExperimentGate;
import app.bluetick2.OnboardingStateStore;
import adbanner.AdClickSink;
import lorrimex.CtaTracker;
import payment.launch.PaymentLauncher;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  public static void injectCtaTracker(HomeFragment homeFragment, CtaTracker ctaTracker) {
    homeFragment.ctaTracker = ctaTracker;
  }

  public static void injectAdClickSink(HomeFragment homeFragment, AdClickSink adClickSink) {
    homeFragment.adClickSink = adClickSink;
  }

  public static void injectOnboardingStateStore(HomeFragment homeFragment,
      OnboardingStateStore onboardingStateStore) {
    homeFragment.onboardingStateStore = onboardingStateStore;
  }

  /**
   * Takes the same BlueTickTracker type as injectBlueTickTracker; only the method chosen decides
   * which field gets it, so swapping the two calls swaps the trackers.
   */
  public static void injectSecondaryBlueTickTracker(HomeFragment homeFragment,
      BlueTickTracker secondaryBlueTickTracker) {
    homeFragment.secondaryBlueTickTracker = secondaryBlueTickTracker;
  }

  public static void injectBlueTickTracker(HomeFragment homeFragment,
      BlueTickTracker blueTickTracker) {
    homeFragment.blueTickTracker = blueTickTracker;
  }

  /**
   * Stores a Provider rather than a bucket, so the fragment obtains an ExperimentBucket when it
   * calls get, not at injection time.
   */
  public static void injectExperimentBucketProvider(HomeFragment homeFragment,
      Provider<ExperimentBucket> experimentBucketProvider) {
    homeFragment.experimentBucketProvider = experimentBucketProvider;
  }

  public static void injectPreferenceHelper(HomeFragment homeFragment,
      IPreferenceHelper preferenceHelper) {
    homeFragment.preferenceHelper = preferenceHelper;
  }

  public static void injectTrackerManager(HomeFragment homeFragment, TrackerManager trackerManager)
      {
    homeFragment.trackerManager = trackerManager;
  }

  public static void injectPaymentLauncher(HomeFragment homeFragment,
      PaymentLauncher paymentLauncher) {
    homeFragment.paymentLauncher = paymentLauncher;
  }

  public static void injectPersonalizedBannerTracking(HomeFragment homeFragment,
      PersonalizedBannerTracking personalizedBannerTracking) {
    homeFragment.personalizedBannerTracking = personalizedBannerTracking;
  }

  /**
   * Sets the directly held bucket, which is separate from both Provider fields.
   */
  public static void injectExperimentBucket(HomeFragment homeFragment,
      ExperimentBucket experimentBucket) {
    homeFragment.experimentBucket = experimentBucket;
  }

  public static void injectSearchPremiumisationTracking(HomeFragment homeFragment,
      SearchPremiumisationTracking searchPremiumisationTracking) {
    homeFragment.searchPremiumisationTracking = searchPremiumisationTracking;
  }

  public static void injectFenteRioTracker(HomeFragment homeFragment,
      FenteRioTracker fenteRioTracker) {
    homeFragment.fenteRioTracker = fenteRioTracker;
  }

  /**
   * A second Provider of the same type, kept in its own field and independent of
   * experimentBucketProvider.
   */
  public static void injectExperimentBucketSecondaryProvider(HomeFragment homeFragment,
      Provider<ExperimentBucket> experimentBucketSecondaryProvider) {
    homeFragment.experimentBucketSecondaryProvider = experimentBucketSecondaryProvider;
  }

  public static void injectSwipeExperimentGate(HomeFragment homeFragment,
      SwipeExperimentGate swipeExperimentGate) {
    homeFragment.swipeExperimentGate = swipeExperimentGate;
  }
}
