/*
 * Builds an adapter delegate that draws an empty inbox state with a title, subtitle and action
 * button, all chosen from the item's redirection status. The button hands that status back through
 * onRedirect, so the caller decides where to navigate. The subtitle is formatted with the value
 * from expiryDays, which is fetched again on each bind.
 */
package adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase
import app.databinding.StackEmptyFilterCaseBinding
import app.matches.listing.ListItem

object InboxEmptyNavigationDelegate {
    /**
     * expiryDays defaults to a function returning 0, so callers with no expiry value still get a
     * formatted subtitle.
     */
    fun createDelegate(
            onRedirect: (redirection: InboxEmptyNavigationUseCase.Status) -> Unit,
            expiryDays: () -> Int = { 0 }): AdapterDelegate<List<ListItem>> {
        return adapterDelegate<EmptyCaseData, ListItem>(
                layout = R.layout.layout_stack_empty_filter_case,
                on = { item, _, _ -> item is EmptyCaseData },
                block = {
                    val viewHolder = this
                    val binding = StackEmptyFilterCaseBinding.bind(viewHolder.itemView)
                    viewHolder.bind {
                        binding.contentLayout.setBackgroundColor(ContextCompat.getColor(viewHolder.context, android.R.color.white))
                        // title, subtitle and button text resources for the redirection target
                        val data = when (viewHolder.item.redirection) {
                            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED -> Triple(R.string.no_pending_requests, R.string.take_next_step_check_accepted_matches, R.string.view_accepted_requests)
                            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_RECEIVED -> Triple(R.string.no_accepted_requests, R.string.review_pending_requests_under_received_tab, R.string.view_received_requests)
                            // For NAVIGATE_TO_MATCHES only the title depends on the screen. SENT
                            // and ACCEPTED each get their own title, and any other screen falls
                            // back to the no-pending title.
                            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES -> Triple(
                                    when (viewHolder.item.screen) {
                                        INBOX_SCREEN.SENT -> R.string.no_sent_requests
                                        INBOX_SCREEN.ACCEPTED -> R.string.no_accepted_requests
                                        else -> R.string.no_pending_requests
                                    }, R.string.check_more_profiles, R.string.view_my_matches)
                            InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED -> Triple(R.string.no_pending_requests, R.string.take_next_step_check_requests, R.string.view_requests)
                            else -> Triple(R.string.no_pending_requests, R.string.check_more_profiles, R.string.view_my_matches)
                        }
                        binding.titleText.setText(data.first)
                        // getString formats the subtitle with expiryDays(), so a result of 7 fills
                        // a numeric placeholder with 7. If the resource has no placeholder, Java
                        // formatting ignores the extra argument.
                        binding.subtitleText.text = viewHolder.getString(data.second, expiryDays())
                        binding.actionButton.setText(data.third)
                        // The listener is replaced on every bind and reads the item only when
                        // tapped, so a recycled holder reports the status of the item it currently
                        // shows.
                        binding.actionButton.setOnClickListener { onRedirectClick(onRedirect, viewHolder, it) }
                    }
                },
                layoutInflater = { parent, layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
        )
    }

    private fun onRedirectClick(
            onRedirect: (redirection: InboxEmptyNavigationUseCase.Status) -> Unit,
            viewHolder: AdapterDelegateViewHolder<EmptyCaseData>, v: View) {
        onRedirect.invoke(viewHolder.item.redirection)
    }
}
