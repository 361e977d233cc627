package navigation

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The visitor's session on the login screens: the experiment bucket and session id it runs in,
 * or null when no session has been made yet.
 */
interface LoginNavigation {
    operator fun invoke(): LoginNavigationDestination?

    data class LoginNavigationDestination(val experimentBucket: ExperimentBucket, val sessionId: String)
}
