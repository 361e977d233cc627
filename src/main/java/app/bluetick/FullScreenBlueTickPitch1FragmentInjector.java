/*
 * Fills three fields of the first full-screen pitch fragment: an onboarding state store, an
 * experiment-bucket provider and a payment launcher. Each static method is one field write,
 * independent of the others.
 */
package app.bluetick;

import com.zalvara.android.feature.blue_tick_verification.ui.FullScreenBlueTickPitch1Fragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.bluetick2.OnboardingStateStore;
import payment.launch.PaymentLauncher;
import app.inject2.MembersInjector;

public final class FullScreenBlueTickPitch1FragmentInjector
        implements MembersInjector<FullScreenBlueTickPitch1Fragment> {

  /**
   * The fragmentNavigator argument is an OnboardingStateStore and is kept in onboardingStateStore.
   */
  public static void injectFragmentNavigator(
          FullScreenBlueTickPitch1Fragment instance, OnboardingStateStore fragmentNavigator) {
    instance.onboardingStateStore = fragmentNavigator;
  }

  public static void injectExperimentBucketProvider(
          FullScreenBlueTickPitch1Fragment instance,
          Provider<ExperimentBucket> experimentBucketProvider) {
    instance.experimentBucketProvider = experimentBucketProvider;
  }

  /**
   * The dialogHelper argument is a PaymentLauncher, stored in paymentLauncher.
   */
  public static void injectDialogHelper(
          FullScreenBlueTickPitch1Fragment instance, PaymentLauncher dialogHelper) {
    instance.paymentLauncher = dialogHelper;
  }

}
