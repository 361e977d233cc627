@file:JvmName("PushDispatcher")

package app.core

import android.os.Bundle
import app.resources.PushPayloadHelper
import app.resources.SdkEnabledChecker

/**
 * Routes a push to the handler registered for its app id.
 */
fun dispatch(appId: String) {
    if (!SdkEnabledChecker.isInstanceEnabled(appId)) {
        return
    }

    // With no handler registered for appId, the push is ignored.
    val handler = AppRegistry.getHandler(appId)
    handler?.handle()
}

fun handlePushPayload(pushPayload: Bundle) {
    // A payload without an app id is dropped and nothing is dispatched.
    val appId = PushPayloadHelper.getAppId(pushPayload)

    if (appId == null) {
        return
    }

    dispatch(appId)
}
