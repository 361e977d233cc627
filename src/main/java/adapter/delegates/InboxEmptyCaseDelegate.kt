/*
 * Builds the adapter delegate that draws an empty inbox state for any EmptyCaseData item, picking
 * the image, hint text and visible sections from the item's inbox screen. The received, requests
 * and accepted-requests screens show a hint block and hide the content container. Every other
 * screen shows the content container stretched to fill its parent. Tapping a footer or caption
 * asks the hosting MainContainerView to switch sub-tab, and the three private click handlers
 * differ only in the sub-tab they select.
 */
package adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.utils.constants.AppConstants
import databinding.EmptyCaseBinding
import app.matches.listing.ListItem
import app.navigation3.MainContainerView

object InboxEmptyCaseDelegate {

    fun createDelegate(): AdapterDelegate<List<ListItem>> {
        // The binding is made once per view holder in block, but the bind lambda runs on every
        // rebind, so it must set each view it relies on. The item view is inflated against the
        // parent without being attached to it.
        return adapterDelegate<EmptyCaseData, ListItem>(
            layout = R.layout.empty_case,
            on = { item, _, _ -> item is EmptyCaseData },
            block = {
                val viewHolder = this
                val binding = EmptyCaseBinding.bind(viewHolder.itemView)
                viewHolder.bind {

                    // Only RECEIVED shows the footer and primary image and wires the footer to the
                    // Daily10 sub-tab. REQUESTS and ACCEPTED_REQUESTS differ only in their hint
                    // string.
                    if (viewHolder.item.screen == INBOX_SCREEN.RECEIVED) {

                        binding.secondaryImage.setImageResource(R.drawable.empty_case)
                        binding.contentContainer.visibility = View.GONE
                        binding.hintText.setText(R.string.inbox_no_pending_invitation)
                        binding.footerText.visibility = View.VISIBLE
                        binding.primaryImage.visibility = View.VISIBLE
                        binding.footerText.setOnClickListener {
                            onDaily10Click(viewHolder, it)
                        }
                    } else if (viewHolder.item.screen == INBOX_SCREEN.REQUESTS) {
                        binding.secondaryImage.setImageResource(R.drawable.request_empty_case)
                        binding.contentContainer.visibility = View.GONE
                        binding.hintText.setText(R.string.inbox_no_pending_request)
                        binding.footerText.visibility = View.GONE
                        binding.primaryImage.visibility = View.GONE
                    } else if (viewHolder.item.screen == INBOX_SCREEN.ACCEPTED_REQUESTS) {
                        binding.secondaryImage.setImageResource(R.drawable.request_empty_case)
                        binding.contentContainer.visibility = View.GONE
                        binding.hintText.setText(R.string.inbox_no_accepted_request)
                        binding.footerText.visibility = View.GONE
                        binding.primaryImage.visibility = View.GONE
                    } else {
                        // This is the fallback for any other screen, ACCEPTED included. The header
                        // gets MATCH_PARENT in both directions so it fills its RelativeLayout.
                        binding.contentContainer.visibility = View.VISIBLE
                        val parms =
                            RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT
                            )
                        binding.headerLayout.layoutParams = parms
                        binding.subtitleText.setText(R.string.inbox_no_response_awaited)

                        // ACCEPTED relabels the caption and sends it to the inbox sub-tab. Any
                        // other screen leaves the caption text as it is and sends it to My
                        // Matches.
                        if (viewHolder.item.screen == INBOX_SCREEN.ACCEPTED) {
                            binding.captionText.setText(R.string.inbox_go_to_inbox)
                            binding.captionText.setOnClickListener { onInboxClick(viewHolder, it) }
                        } else {
                            binding.captionText.setOnClickListener {
                                onMyMatchesClick(viewHolder, it)
                            }
                        }
                    }
                }
            },
            layoutInflater = { parent, layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
        )
    }

    /**
     * Each handler does nothing when the view holder's context is not a MainContainerView, because
     * the safe cast yields null and the call is skipped.
     */
    private fun onDaily10Click(viewHolder: AdapterDelegateViewHolder<EmptyCaseData>, v: View): Unit {
        (viewHolder.context as? MainContainerView)?.selectSubTab(AppConstants.SUBTAB.DAILY10)
    }

    private fun onInboxClick(viewHolder: AdapterDelegateViewHolder<EmptyCaseData>, v: View): Unit {
        (viewHolder.context as? MainContainerView)?.selectSubTab(AppConstants.SUBTAB.INBOX)
    }

    private fun onMyMatchesClick(viewHolder: AdapterDelegateViewHolder<EmptyCaseData>, v: View): Unit {
        (viewHolder.context as? MainContainerView)?.selectSubTab(AppConstants.SUBTAB.MY_MATCHES)
    }
}
