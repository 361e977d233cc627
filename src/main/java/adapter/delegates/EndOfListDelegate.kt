/*
 * Builds an adapter delegate for the EndOfListItem row shown at the bottom of an inbox list. The
 * screen is fixed when the delegate is created, so every bound row shows the same message, read
 * from string resources. The callback does not wait for a click. It runs each time the row is
 * bound, so it fires whenever the adapter binds or rebinds this row.
 */
package adapter.delegates

import app.databinding.EndOfListInboxBinding
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import app.matches.listing.ListItem

fun createEndOfListDelegate(
    screen: INBOX_SCREEN,
    callback: () -> Unit
) = adapterDelegateLayoutContainer<EndOfListItem, ListItem>(R.layout.layout_end_of_list_inbox) {
    val binding = EndOfListInboxBinding.bind(itemView)
    bind {
        with(binding) {
            // Screens not listed here, handled by the else branch, get an empty message.
            binding.messageText.text = when (screen) {
                INBOX_SCREEN.RECEIVED -> {
                    getString(R.string.viewed_all_received_requests)
                }
                INBOX_SCREEN.ACCEPTED -> {
                    getString(R.string.viewed_all_accepted_requests)
                }
                INBOX_SCREEN.SENT -> {
                    getString(R.string.viewed_all_sent_requests)
                }
                INBOX_SCREEN.DELETED -> {
                    getString(R.string.viewed_all_deleted_tab_requests)
                }
                INBOX_SCREEN.REQUESTS -> {
                    getString(R.string.viewed_all_requests)
                }
                INBOX_SCREEN.ACCEPTED_REQUESTS -> {
                    getString(R.string.viewed_all_accepted_requests_requests)
                }
                INBOX_SCREEN.FILTERED_OUT -> {
                    getString(R.string.viewed_all_filtered_out_requests)
                }
                INBOX_SCREEN.CONTACTS_VIEWED_YOU -> {
                    getString(R.string.viewed_all_profiles_who_viewed_you)
                }
                else -> ""
            }

            // This runs during binding, so the caller is notified every time the end-of-list row
            // is bound, including rebinds after scrolling or data changes.
            callback.invoke()
        }
    }
}
