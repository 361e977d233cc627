/*
 * Handles a tap on an inbox message by first recording the click, then reading the payload's
 * notification type and building an intent from it. A web notification becomes a view intent for
 * its URL. Any other type becomes an explicit intent to the class named in the payload, carrying
 * the payload as extras. Any exception is logged at level 1 instead of propagating.
 */
package inbox.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.inbox.model2.InboxMessage
import app.time2.TimeUtils
import app.time2.formatUrl
import app.time2.toBundle
import inbox.InboxHelper
import org.json.JSONObject
import sdk.SdkInstance

class InboxClickHandler(private val sdkInstance: SdkInstance) {

    private val TAG = "InboxUi_3.3.0_ActionHandler"

    /**
     * Returns null only when the class lookup or intent setup throws. A missing gcm_activityName
     * key makes getString throw before the try block, and that exception reaches the caller's
     * catch.
     */
    private fun buildRedirectIntent(
        context: Context,
        payload: JSONObject,
        notificationType: String
    ): Intent? {
        var intent: Intent? = null
        if (notificationType == "gcm_webNotification") {
            intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(formatUrl(payload.getString("gcm_webUrl")))
            )
        } else {
            val activityName = payload.getString("gcm_activityName")
            try {
                intent = Intent(context, Class.forName(activityName))
                intent.putExtras(payload.toBundle())
                // Setting the current time as the action gives successive clicks intents with
                // different actions.
                intent.action = "" + TimeUtils.nowMillis
                intent.putExtra("source", "inbox")
            } catch (ex: Exception) {
                sdkInstance.logger.log(1, ex) { "$TAG getDefaultRedirectIntent() : " }
            }
        }
        return intent
    }

    /**
     * In the shown code this reads the sync config, ignores it and always returns false, so clicks
     * never stop at the client-handling branch.
     */
    private fun isHandledByClient(message: InboxMessage): Boolean {
        InboxRegistry.getState(sdkInstance).syncConfig
        return false
    }

    /**
     * This function handles inbox message click
     *
     * @param context Current Context
     * @param inboxMessage The message item whose click is handled
     */
    fun handleInboxMessageClick2(context: Context, inboxMessage: InboxMessage) {
        sdkInstance.logger.log { "$TAG handleInboxMessageClick() : " }
        try {
            // The click is tracked before the payload is read, so it is recorded even when the
            // type key is missing or no intent can be built.
            InboxHelper.getInstance()
                .trackMessageClicked2(context, inboxMessage, sdkInstance.getInstanceMeta().getId())
            val payload = inboxMessage.payload
            val notificationType = payload.getString("gcm_notificationType")
            if (isHandledByClient(
                    inboxMessage
                )
            ) {
                sdkInstance.logger.log { "$TAG handleInboxMessageClick() : Client App is handling inbox click" }
                return
            }

            val intent = buildRedirectIntent(context, payload, notificationType)
            if (intent == null) {
                sdkInstance.logger.log { "$TAG handleInboxMessageClick() : Intent not found." }
                return
            }
            // Failures here, such as an ActivityNotFoundException, are caught by the outer handler
            // and logged.
            context.startActivity(intent)
        } catch (ex: Exception) {
            sdkInstance.logger.log(1, ex) { "$TAG handleInboxMessageClick() : " }
        }
    }
}
