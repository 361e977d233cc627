/*
 * Static helpers that each write one dependency into a field of SwipeMatchesContainerFragment;
 * that class is in another package, so these fields must be public. Many method names do not match
 * the type or field they set, so go by the parameter: each method assigns exactly that value, with
 * no null check. Every method targets a different field, so call order does not matter.
 */
package swipe.events;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import app.bluetick.BlueTickLauncherImpl;
import app.prinovan.banner.JourneyDispatcher;
import app.draft2.Free2FreeVisibilityChecker;
import app.notification.contextual.ContextualLayer;
import payment.launch.PaymentLauncher;
import app.profile.state2.ProfileDetailIntentFactory;
import multiselect.DialogHelper;
import adbanner.AdClickSink;
import lorrimex.CtaTracker;
import app.tracking.preference.BlueTickTracker;
import profiletracking.ProfileTracker;
import app.swipe.gate.SwipeExperimentGate;
import app.inject2.MembersInjector;

public final class SwipeMatchesContainerFragmentMembersInjector implements
    MembersInjector<SwipeMatchesContainerFragment> {
  /**
   * Writes the CtaTracker into ctaTracker.
   */
  public static void injectAnalytics(SwipeMatchesContainerFragment swipeMatchesContainerFragment,
      CtaTracker ctaTracker) {
    swipeMatchesContainerFragment.ctaTracker = ctaTracker;
  }

  /**
   * Writes the AdClickSink into adClickSink.
   */
  public static void injectNavigator(SwipeMatchesContainerFragment swipeMatchesContainerFragment,
      AdClickSink adClickSink) {
    swipeMatchesContainerFragment.adClickSink = adClickSink;
  }

  public static void injectExperimentBucket(
      SwipeMatchesContainerFragment swipeMatchesContainerFragment,
      ExperimentBucket experimentBucket) {
    swipeMatchesContainerFragment.experimentBucket = experimentBucket;
  }

  /**
   * Writes the BlueTickTracker into blueTickTracker.
   */
  public static void injectCardTracker(SwipeMatchesContainerFragment swipeMatchesContainerFragment,
      BlueTickTracker blueTickTracker) {
    swipeMatchesContainerFragment.blueTickTracker = blueTickTracker;
  }

  /**
   * Writes the ProfileTracker into profileTracker.
   */
  public static void injectProfileRepository(
      SwipeMatchesContainerFragment swipeMatchesContainerFragment, ProfileTracker profileTracker) {
    swipeMatchesContainerFragment.profileTracker = profileTracker;
  }

  /**
   * Takes the concrete BlueTickLauncherImpl, not an interface, and writes it into
   * blueTickLauncher.
   */
  public static void injectMatchesRepository(
      SwipeMatchesContainerFragment swipeMatchesContainerFragment,
      BlueTickLauncherImpl blueTickLauncher) {
    swipeMatchesContainerFragment.blueTickLauncher = blueTickLauncher;
  }

  /**
   * Writes the JourneyDispatcher into journeyDispatcher.
   */
  public static void injectMatchesViewModel(
      SwipeMatchesContainerFragment swipeMatchesContainerFragment,
      JourneyDispatcher journeyDispatcher) {
    swipeMatchesContainerFragment.journeyDispatcher = journeyDispatcher;
  }

  /**
   * Writes the ContextualLayer into contextualLayer.
   */
  public static void injectFilterStore(SwipeMatchesContainerFragment swipeMatchesContainerFragment,
      ContextualLayer contextualLayer) {
    swipeMatchesContainerFragment.contextualLayer = contextualLayer;
  }

  /**
   * Writes the PaymentLauncher into paymentLauncher.
   */
  public static void injectImageLoader(SwipeMatchesContainerFragment swipeMatchesContainerFragment,
      PaymentLauncher paymentLauncher) {
    swipeMatchesContainerFragment.paymentLauncher = paymentLauncher;
  }

  public static void injectPreferenceHelper(
      SwipeMatchesContainerFragment swipeMatchesContainerFragment,
      IPreferenceHelper preferenceHelper) {
    swipeMatchesContainerFragment.preferenceHelper = preferenceHelper;
  }

  /**
   * Writes the ProfileDetailIntentFactory into profileDetailIntentFactory.
   */
  public static void injectSessionManager(
      SwipeMatchesContainerFragment swipeMatchesContainerFragment,
      ProfileDetailIntentFactory profileDetailIntentFactory) {
    swipeMatchesContainerFragment.profileDetailIntentFactory = profileDetailIntentFactory;
  }

  public static void injectDialogHelper(
      SwipeMatchesContainerFragment swipeMatchesContainerFragment, DialogHelper dialogHelper) {
    swipeMatchesContainerFragment.dialogHelper = dialogHelper;
  }

  /**
   * Writes the Free2FreeVisibilityChecker into free2FreeVisibilityChecker.
   */
  public static void injectPagingHelper(
      SwipeMatchesContainerFragment swipeMatchesContainerFragment,
      Free2FreeVisibilityChecker free2FreeVisibilityChecker) {
    swipeMatchesContainerFragment.free2FreeVisibilityChecker = free2FreeVisibilityChecker;
  }

  public static void injectSnowPlowTracker(
      SwipeMatchesContainerFragment swipeMatchesContainerFragment,
      SnowPlowBatchTracker snowPlowBatchTracker) {
    swipeMatchesContainerFragment.snowPlowBatchTracker = snowPlowBatchTracker;
  }

  /**
   * Writes the SwipeExperimentGate into swipeExperimentGate.
   */
  public static void injectUserRepository(
      SwipeMatchesContainerFragment swipeMatchesContainerFragment,
      SwipeExperimentGate swipeExperimentGate) {
    swipeMatchesContainerFragment.swipeExperimentGate = swipeExperimentGate;
  }

  /**
   * Writes the ViewModelProvider.Factory into viewModelFactory.
   */
  public static void injectViewModelFactory(
      SwipeMatchesContainerFragment swipeMatchesContainerFragment,
      ViewModelProvider.Factory factory) {
    swipeMatchesContainerFragment.viewModelFactory = factory;
  }
}
