/*
 * Callback contract for reporting which inbox screen was selected.
 */
package app.inbox.card

import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN

interface ScreenListener {
    fun onScreenSelected(screen: INBOX_SCREEN)
}
