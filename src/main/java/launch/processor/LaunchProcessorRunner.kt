/*
 * Runs every launch callback in list order, logging each one's class name before calling
 * notifyDone on it; an empty list does nothing.
 */
package launch.processor

import callback.VoidCallback
import com.zalvara.kmm.core.helpers.logging.ILogger

class LaunchProcessorRunner(
    private val launchAppProcessors: List<VoidCallback>,
    private val iLogger: ILogger
) : LaunchAction {
    override fun invoke() {
        launchAppProcessors.forEach {
            iLogger.log("ProcessLaunchApp", "${it::class.simpleName} triggered")
            it.notifyDone()
        }
    }
}
