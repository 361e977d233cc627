/*
 * Runs logout by calling each injected processor in list order and logs each processor's class
 * name before it runs. Invoking the object runs the plain processors, while processSuspend runs
 * the suspending list, and neither path calls the other.
 */
package app.logout3

import app.logout2.SessionLogout
import app.logout2.SuspendUnitAction
import com.zalvara.kmm.core.helpers.logging.ILogger

public class LogoutManager(
    private val iLogger: ILogger,
    private val logoutProcessors: List<SessionLogout>,
    private val logoutSuspendProcessors: List<SuspendUnitAction>
) : LogoutHandler {

    override suspend fun processSuspend() {
        // Any exception ends the loop, so the processors after it in the list don't run.
        logoutSuspendProcessors.forEach {
            iLogger.d(
                "ProcessLogoutBlocking",
                "${it::class.simpleName} triggered"
            )
            it.run()
        }
    }

    override fun invoke() {
        logoutProcessors.forEach {
            iLogger.d(
                "ProcessLogout",
                "${it::class.simpleName} triggered"
            )
            it.logout()
        }
    }
}
