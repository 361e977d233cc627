/*
 * Declares the config read and write calls and the nudge and animation flag operations for
 * inbox-full nudge state, which InboxRequestCleanupLocalStore backs with LocalStorage.
 */
package lanralix

import app.cleanup.model.InboxFullConfigData

interface InboxRequestCleanupStorage {
    fun shouldShowMicroAnimation(): Boolean
    fun closeInboxFullNudge()
    fun dismissMicroAnimation()
    fun shouldShowInboxFullNudge(): Boolean
    fun getConfigData(): InboxFullConfigData
    fun saveConfigData(inboxRequestCleanupConfigData: InboxFullConfigData)
    fun isInboxFullNudgeClosed(): Boolean
}
