/*
 * Declares one contract for building a project's tracking payload map.
 */
package com.zalvara.android.utils.tracking

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

interface IProjectTracking {

    /**
     * bucket defaults to ExperimentBucket.O and profileId defaults to an empty string.
     */
    fun getTrackingPayload(
        projectName: ProjectTracking.ProjectNames,
        eventName: String,
        bucket: ExperimentBucket = ExperimentBucket.O,
        profileId: String = ""
    ): Map<String, Any>
}
