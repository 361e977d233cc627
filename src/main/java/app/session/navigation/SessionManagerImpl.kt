package app.session.navigation

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import di.factories.AppSession
import navigation.LoginNavigation

/**
 * The visitor's session as registration sends it (the account request's x-session-id): the app session's id
 * (AppSession.uuid, renewed at each log-out), in the control bucket.
 */
class SessionManagerImpl : LoginNavigation {
    override fun invoke() = LoginNavigation.LoginNavigationDestination(ExperimentBucket.A, AppSession.uuid)
}
