/*
 * Supplies InboxReceivedRefineSortingViewModel instances from a preference helper, a tracker and
 * an experiment bucket. The constructor and create take the providers in the order preference
 * helper, tracker, bucket, which differs from the field declaration order. get resolves them in
 * the constructor's order, and newInstance forwards them unchanged.
 */
package refine;

import dagger.internal.Factory;
import app.tracking.preference.BlueTickTracker;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import javax.inject.Provider;

public final class InboxReceivedRefineSortingViewModelFactory implements Factory<InboxReceivedRefineSortingViewModel> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<ExperimentBucket> bucketProvider;

  private final Provider<BlueTickTracker> trackerProvider;

  /**
   * Parameter order is preference, tracker, bucket. The fields are assigned by name, so the
   * differing field order has no effect.
   */
  public InboxReceivedRefineSortingViewModelFactory(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<BlueTickTracker> trackerProvider, Provider<ExperimentBucket> bucketProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.trackerProvider = trackerProvider;
    this.bucketProvider = bucketProvider;
  }

  @Override
  public InboxReceivedRefineSortingViewModel get() {
    // Each call resolves all three providers and creates a new view model.
    return newInstance(preferenceHelperProvider.get(), trackerProvider.get(), bucketProvider.get());
  }

  public static InboxReceivedRefineSortingViewModelFactory create(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<BlueTickTracker> trackerProvider, Provider<ExperimentBucket> bucketProvider) {
    return new InboxReceivedRefineSortingViewModelFactory(preferenceHelperProvider, trackerProvider, bucketProvider);
  }

  public static InboxReceivedRefineSortingViewModel newInstance(
      IPreferenceHelper preferenceHelper, BlueTickTracker tracker, ExperimentBucket bucket) {
    return new InboxReceivedRefineSortingViewModel(preferenceHelper, tracker, bucket);
  }
}
