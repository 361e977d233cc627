/*
 * Fills two fields of the onboarding fragment: an onboarding state store and a provider of
 * experiment buckets. Each static method assigns one field, and they may run in any order.
 */
package app.bluetick;

import com.zalvara.android.feature.blue_tick_verification.ui.BlueTickMyZalvaraOnboardingFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.bluetick2.OnboardingStateStore;
import app.inject2.MembersInjector;

public final class BlueTickMyZalvaraOnboardingFragmentInjector
        implements MembersInjector<BlueTickMyZalvaraOnboardingFragment> {

  /**
   * Despite the method's name, the value goes into onboardingStateStore.
   */
  public static void injectOnboardingNavigator(
          BlueTickMyZalvaraOnboardingFragment instance, OnboardingStateStore onboardingStateStore) {
    instance.onboardingStateStore = onboardingStateStore;
  }

  public static void injectExperimentBucketProvider(
          BlueTickMyZalvaraOnboardingFragment instance,
          Provider<ExperimentBucket> experimentBucketProvider) {
    instance.experimentBucketProvider = experimentBucketProvider;
  }

}
