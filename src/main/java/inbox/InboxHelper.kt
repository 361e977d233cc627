package inbox

import android.content.Context
import app.inbox.model2.InboxData2
import app.inbox.model2.InboxMessage
import logging.Logger2
import app.engagement2.InstanceValidator
import sdk.SdkInstance
import storage.ChatDao

/**
 * Reads the inbox messages of an initialised SDK instance and tracks clicks on them.
 */
class InboxHelper private constructor() {

    /**
     * Tag prefixed to every log line from this helper so its messages can be filtered together.
     */
    private val tag = "InboxCore_3.3.0_MoEInboxHelper"

    /**
     * Returns all inbox messages for the given app id, or null if its instance is not initialised.
     */
    fun fetchAllMessages2(context: Context,
                          appId: String): InboxData2?{
        // Stays null when no instance is registered for appId, so callers must treat null as "not
        // initialised", not as an empty inbox.
        var inboxResult: InboxData2? = null
        val sdkInstance: SdkInstance? = InstanceValidator.getInstanceForAppId(appId)
        if (sdkInstance != null) {
            inboxResult = fetchMessagesInternal(context, sdkInstance)
        } else {
            Logger2.print(1) {
                "$tag fetchAllMessages(): Instance not initialised $appId"
            }
        }
        return inboxResult
    }

    /**
     * Returns the inbox messages with the given tag, or null if the instance is not initialised.
     */
    fun fetchMessagesByTag2(context: Context, messageTag: String, appId: String): InboxData2? {
        // Null here means the instance for appId is missing, not that no message carries the tag.
        var inboxResult: InboxData2? = null
        val sdkInstance: SdkInstance? = InstanceValidator.getInstanceForAppId(appId)
        if (sdkInstance != null) {
            inboxResult = fetchMessagesByTagInternal(context, messageTag, sdkInstance)
        } else {
            Logger2.print(1) {
                "$tag fetchMessagesByTag() : Instance not initialised $appId"
            }
        }
        return inboxResult
    }

    /**
     * Tracks a click on the given inbox message; does nothing if the instance is not initialised.
     */
    fun trackMessageClicked2(context: Context, inboxMessage: InboxMessage, appId: String) {
        // Missing instance ends the call silently, without the log line the fetch methods write.
        val sdkInstance: SdkInstance = InstanceValidator.getInstanceForAppId(appId) ?: return
        trackMessageClickedInternal(context, inboxMessage, sdkInstance)
    }

    private fun fetchMessagesInternal(context: Context?, sdkInstance: SdkInstance): InboxData2 {
        return ChatDao().fetchAllMessages(context, sdkInstance)
    }

    private fun fetchMessagesByTagInternal(context: Context?, messageTag: String, sdkInstance: SdkInstance): InboxData2 {
        return ChatDao().fetchMessagesByTag(context, sdkInstance, messageTag)
    }

    private fun trackMessageClickedInternal(context: Context, inboxMessage: InboxMessage, sdkInstance: SdkInstance) {
        try {
            // The click is handed to the instance's task handler, so this may return before it is
            // stored; if the block runs later, failures inside it are not caught by this try.
            sdkInstance.getTaskHandler().execute {
                performMessageClick(context, sdkInstance, inboxMessage)
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) {
                "$tag trackMessageClicked() : "
            }
        }
    }

    private fun performMessageClick(context: Context, sdkInstance: SdkInstance, inboxMessage: InboxMessage) {
        ChatDao().trackMessageClicked(context, sdkInstance, inboxMessage)
    }

    companion object {
        private var instance: InboxHelper? = null

        @JvmStatic
        fun getInstance(): InboxHelper {
            if (instance == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a helper.
                synchronized(InboxHelper::class.java) {
                    if (instance == null) instance = InboxHelper()
                }
            }
            // Cannot be null here: instance was assigned above and this class never resets it.
            return instance!!
        }
    }
}
