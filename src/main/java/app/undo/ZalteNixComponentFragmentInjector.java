/*
 * Sets nine fields of ZalteNixComponentFragment, one per static method, each by a plain field
 * assignment with no checks and no required order. Several method names differ from the field they
 * fill, so go by the assignment.
 */
package app.undo;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.dr_stack.component.presentation.fragment.ZalteNixComponentFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickFlowViewModel;

import javax.inject.Provider;

import app.swipe.gate.SwipeExperimentGate;
import app.tracking.preference.BlueTickTracker;
import app.tracking2.TrackerManager;
import app.tracking6.SwipeTracker;
import payment.launch.PaymentLauncher;
import app.inject2.MembersInjector;

public final class ZalteNixComponentFragmentInjector implements MembersInjector<ZalteNixComponentFragment> {
  public static void injectViewModelFactory(ZalteNixComponentFragment instance,
      ViewModelProvider.Factory dependency) {
    instance.viewModelFactory = dependency;
  }

  /**
   * Fills paymentLauncher with the PaymentLauncher.
   */
  public static void injectNavigator(ZalteNixComponentFragment instance, PaymentLauncher dependency)
      {
    instance.paymentLauncher = dependency;
  }

  /**
   * Fills trackerManager.
   */
  public static void injectEventTracker(ZalteNixComponentFragment instance,
      TrackerManager dependency) {
    instance.trackerManager = dependency;
  }

  /**
   * Fills swipeExperimentGate with the SwipeExperimentGate.
   */
  public static void injectSessionManager(ZalteNixComponentFragment instance,
      SwipeExperimentGate dependency) {
    instance.swipeExperimentGate = dependency;
  }

  /**
   * Stores the Provider itself, so the fragment obtains an ExperimentBucket when it calls get(),
   * not at injection time.
   */
  public static void injectExperimentBucketProvider(ZalteNixComponentFragment instance,
      Provider<ExperimentBucket> dependency) {
    instance.experimentBucketProvider = dependency;
  }

  /**
   * Fills blueTickViewModelFactory, the factory for BlueTickFlowViewModel.
   */
  public static void injectBlueTickVerification(ZalteNixComponentFragment instance,
      BlueTickFlowViewModel.ViewModelFactory dependency) {
    instance.blueTickViewModelFactory = dependency;
  }

  /**
   * Fills blueTickTracker.
   */
  public static void injectTrackingManager(ZalteNixComponentFragment instance,
      BlueTickTracker dependency) {
    instance.blueTickTracker = dependency;
  }

  /**
   * Fills swipeTracker with a SwipeTracker, whatever the method name suggests.
   */
  public static void injectBlueTickRepository(ZalteNixComponentFragment instance,
      SwipeTracker dependency) {
    instance.swipeTracker = dependency;
  }

  public static void injectPreferenceHelper(ZalteNixComponentFragment instance,
      IPreferenceHelper dependency) {
    instance.preferenceHelper = dependency;
  }
}
