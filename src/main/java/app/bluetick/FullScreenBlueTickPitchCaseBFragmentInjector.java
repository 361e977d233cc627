/*
 * Fills two separate experiment-bucket provider fields of the case-B pitch fragment.
 */
package app.bluetick;

import com.zalvara.android.feature.blue_tick_verification.ui.FullScreenBlueTickPitchCaseBFragment;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

import app.inject2.MembersInjector;

public final class FullScreenBlueTickPitchCaseBFragmentInjector
        implements MembersInjector<FullScreenBlueTickPitchCaseBFragment> {

  public static void injectExperimentBucketProvider(
          FullScreenBlueTickPitchCaseBFragment instance,
          Provider<ExperimentBucket> experimentBucketProvider) {
    instance.experimentBucketProvider = experimentBucketProvider;
  }

  /**
   * Both methods take the same parameter type, so the caller must pass each provider to the right
   * method; swapping them would compile and silently exchange the two buckets.
   */
  public static void injectSecondExperimentBucketProvider(
          FullScreenBlueTickPitchCaseBFragment instance,
          Provider<ExperimentBucket> experimentBucketProvider2) {
    instance.secondExperimentBucketProvider = experimentBucketProvider2;
  }
}
