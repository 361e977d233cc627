package lanralix

import app.cleanup.model.InboxRequestCleanupConfigData2

/**
 * Holds the inbox-full nudge state. In the local store, saving a config also resets the close and
 * animation flags.
 */
interface InboxRequestCleanupStorage {
    fun shouldShowMicroAnimation(): Boolean
    fun closeInboxFullNudge()
    fun dismissMicroAnimation()
    fun shouldShowInboxFullNudge(): Boolean
    fun getConfigData(): InboxRequestCleanupConfigData2
    fun saveConfigData(inboxRequestCleanupConfigData: InboxRequestCleanupConfigData2)
    fun isInboxFullNudgeClosed(): Boolean
}
