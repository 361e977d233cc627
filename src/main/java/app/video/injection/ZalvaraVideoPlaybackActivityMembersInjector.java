/*
 * Injects the experiment bucket of ZalvaraVideoPlaybackActivity in two ways. injectMembers
 * resolves the stored provider and delegates to the static injectExperimentBucket, which can also
 * be called directly with a ready value. Each injectMembers call asks the provider again.
 */
package app.video.injection;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.ZalvaraVideoPlaybackActivity;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

/**
 * Sets only the experimentBucket field of ZalvaraVideoPlaybackActivity, storing the given value
 * unchanged.
 */
public final class ZalvaraVideoPlaybackActivityMembersInjector implements dagger.MembersInjector<ZalvaraVideoPlaybackActivity> {
  private final javax.inject.Provider<ExperimentBucket> experimentBucketProvider;

  public ZalvaraVideoPlaybackActivityMembersInjector(
      javax.inject.Provider<ExperimentBucket> experimentBucketProvider) {
    this.experimentBucketProvider = experimentBucketProvider;
  }

  @Override
  public void injectMembers(ZalvaraVideoPlaybackActivity instance) {
    // The provider is queried on every call, so injecting the same activity twice reassigns the
    // field with whatever the provider returns the second time.
    injectExperimentBucket(instance, experimentBucketProvider.get());
  }

  public static void injectExperimentBucket(ZalvaraVideoPlaybackActivity instance,
      ExperimentBucket experimentBucket) {
    instance.experimentBucket = experimentBucket;
  }
}
