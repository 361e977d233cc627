/*
 * Persists the inbox-full nudge config and two flags in LocalStorage under fixed string keys,
 * implementing InboxRequestCleanupStorage. saveConfigData writes the config, then resets the
 * closed flag to false and the micro-animation flag to true. After that, closeInboxFullNudge and
 * dismissMicroAnimation flip those flags back. getConfigData rebuilds the config from the same
 * four keys that saveConfigData writes.
 */
package lanralix

import app.cleanup.model.InboxFullConfigData
import app.prefs.LocalStorage

class InboxRequestCleanupLocalStore(private val localStorage: LocalStorage) :
    InboxRequestCleanupStorage {
    override fun shouldShowMicroAnimation(): Boolean {
        return localStorage.getBoolean(SHOULD_SHOW_MICRO_ANIMATION)
    }

    override fun closeInboxFullNudge() {
        localStorage.putBoolean(IS_INBOX_FULL_NUDGE_CLOSED, true)
    }

    override fun dismissMicroAnimation() {
        localStorage.putBoolean(SHOULD_SHOW_MICRO_ANIMATION, false)
    }

    override fun shouldShowInboxFullNudge(): Boolean {
        return localStorage.getBoolean(SHOULD_SHOW_INBOX_FULL_NUDGE)
    }

    override fun getConfigData(): InboxFullConfigData {
        // shouldShow reads the same key as shouldShowInboxFullNudge, so the two results always
        // agree.
        return InboxFullConfigData(
            shouldShow = localStorage.getBoolean(SHOULD_SHOW_INBOX_FULL_NUDGE),
            headerTitle = localStorage.getString(INBOX_FULL_NUDGE_HEADER_TITLE),
            headerSubTitle = localStorage.getString(INBOX_FULL_SUB_HEADER_TITLE),
            thresholdLimit = localStorage.getInt(INBOX_FULL_NUDGE_THRESHOLD_LIMIT)
        )
    }

    override fun saveConfigData(inboxRequestCleanupConfigData: InboxFullConfigData) {
        localStorage.putInt(
            INBOX_FULL_NUDGE_THRESHOLD_LIMIT,
            inboxRequestCleanupConfigData.thresholdLimit
        )
        localStorage.putString(
            INBOX_FULL_NUDGE_HEADER_TITLE,
            inboxRequestCleanupConfigData.headerTitle
        )
        localStorage.putString(
            INBOX_FULL_SUB_HEADER_TITLE,
            inboxRequestCleanupConfigData.headerSubTitle
        )
        localStorage.putBoolean(
            SHOULD_SHOW_INBOX_FULL_NUDGE,
            inboxRequestCleanupConfigData.shouldShow
        )
        // The flags are reset after the config is written, so a newly saved config shows the nudge
        // and the animation again even if they were closed or dismissed before.
        localStorage.putBoolean(IS_INBOX_FULL_NUDGE_CLOSED, false)
        localStorage.putBoolean(SHOULD_SHOW_MICRO_ANIMATION, true)
    }

    override fun isInboxFullNudgeClosed(): Boolean {
        return localStorage.getBoolean(IS_INBOX_FULL_NUDGE_CLOSED)
    }

    /**
     * Each key is also its own stored name, so renaming a constant stops the code from reading
     * values saved under the old name.
     */
    companion object {
        const val SHOULD_SHOW_MICRO_ANIMATION = "SHOULD_SHOW_MICRO_ANIMATION"
        const val IS_INBOX_FULL_NUDGE_CLOSED = "IS_INBOX_FULL_NUDGE_CLOSED"
        const val INBOX_FULL_NUDGE_THRESHOLD_LIMIT = "INBOX_FULL_NUDGE_THRESHOLD_LIMIT"
        const val INBOX_FULL_NUDGE_HEADER_TITLE = "INBOX_FULL_NUDGE_HEADER_TITLE"
        const val INBOX_FULL_SUB_HEADER_TITLE = "INBOX_FULL_SUB_HEADER_TITLE"
        const val SHOULD_SHOW_INBOX_FULL_NUDGE = "SHOULD_SHOW_INBOX_FULL_NUDGE"
    }

}
