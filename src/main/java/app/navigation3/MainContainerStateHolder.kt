/*
 * Keeps an experiment bucket that logout resets to null, so no bucket outlives a logout.
 */
package app.navigation3

import app.session2.LogoutHandler
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class MainContainerStateHolder : LogoutHandler {
    private val stateName = "MainContainerState"
    private var experimentBucket: ExperimentBucket? = null
    override fun logout() {
        experimentBucket = null
    }
}
