/*
 * Reads inbox messages through the InboxHelper singleton, keyed by this SDK instance's app id.
 * Both lookups fall back to an InboxData2 holding only device info and an empty list, so callers
 * never get null.
 */
package inbox.repository

import android.content.Context
import app.core.SdkInstance
import app.inbox.model2.InboxData2
import app.time2.deviceInfo
import inbox.InboxHelper

class LocalInboxRepository(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : InboxRepository {
    private val logTag = "InboxUi_3.3.0_LocalRepositoryImpl"

    override fun getInbox(): InboxData2 {
        // A null result from the helper becomes an empty inbox.
        return InboxHelper.getInstance().fetchAllMessages2(context, sdkInstance.core.appId)
            ?: InboxData2(sdkInstance.deviceInfo(), emptyList())
    }

    override fun getInboxForTag(msgTag: String): InboxData2 {
        return InboxHelper.getInstance().fetchMessagesByTag2(context, msgTag, sdkInstance.core.appId)
            ?: InboxData2(sdkInstance.deviceInfo(), emptyList())
    }
}
