/*
 * Stateless holder of one static setter; callers invoke it directly, so the bucket must already be
 * resolved when they call.
 */
package app.video.injection;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

/**
 * Sets only the experimentBucket field of FenteRioMultiEventListingActivity, storing the given
 * value unchanged.
 */
public final class FenteRioMultiEventListingActivityMembersInjector implements app.inject2.MembersInjector<FenteRioMultiEventListingActivity> {
  public static void injectExperimentBucket(FenteRioMultiEventListingActivity instance,
      ExperimentBucket experimentBucket) {
    // Overwrites any earlier value; a null argument is stored as is.
    instance.experimentBucket = experimentBucket;
  }
}
