/*
 * Starts the post-launch refresh with the inbox sort flag on only for bucket B and the ad banner
 * flag always off.
 */
package app.postlaunch

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class InboxSortingExperiment(
    private val postLaunchRepo: PostLaunchRepository,
    private val inboxSortingExperimentBucket: ExperimentBucket
) {

    private val isInboxSortBucketB get() : Boolean = (ExperimentBucket.B == inboxSortingExperimentBucket)

    fun applyDefaultSort()  {
        postLaunchRepo.updateExperimentFlags(isInboxSortBucketB, false)
    }

}
