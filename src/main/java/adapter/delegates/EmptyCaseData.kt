/*
 * Holds the inbox screen and the empty-state navigation status for one list entry, so an empty
 * case can be shown as a ListItem.
 */
package adapter.delegates

import app.matches.listing.ListItem
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase

data class EmptyCaseData(
    val screen: INBOX_SCREEN,
    val redirection: InboxEmptyNavigationUseCase.Status
) : ListItem
