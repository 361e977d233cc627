/*
 * Reacts to user state changes: on LOGOUT_STARTED it calls RichPushUtils.onLogout with the stored
 * context and SDK instance, and it only logs every other state. Any Throwable from logging or
 * handling is caught and logged, so it does not leave onStateChange.
 */
package moengage.richpush

import android.content.Context
import userstate.StateChangeData
import userstate.UserStateListener
import com.moengage.core.internal.notifier.state.State
import sdk.SdkInstance
import utils.RichPushUtils

class RichNotificationUserStateObserver(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : UserStateListener {

    private val logTag = "RichPush_5.2.0_RichNotificationUserStateObserver"

    override fun onStateChange(data: StateChangeData) {
        try {
            sdkInstance.logger.log { "$logTag onStateChange() : $data" }
            when (data.state) {
                State.LOGOUT_STARTED -> RichPushUtils.onLogout(context, sdkInstance)
                else -> { /* no-op */ }
            }
        } catch (exception: Throwable) {
            sdkInstance.logger.log(1, exception) { "$logTag onStateChange() : " }
        }
    }
}
