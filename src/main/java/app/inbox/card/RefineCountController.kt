/*
 * Refreshes the cached profile count for the listing type that matches whichever inbox screen was
 * selected.
 */
package app.inbox.card

import app.count.ProfileCountCache
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN

class RefineCountController(private val countRepo: ProfileCountCache) {

    fun onScreenSelected(screen: INBOX_SCREEN) {
        val constants = InboxScreenMapper.toProfileType(screen)
        countRepo.refresh(constants)
    }
}
