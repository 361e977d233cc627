/*
 * Builds a view-binding adapter delegate that claims list items of type RequestEmptyDelegate,
 * inflates EmptyRequestBinding for them, and fills its text with one of two string resources
 * chosen by the item's profile type.
 */
package app.inbox.delegates

import android.view.LayoutInflater
import app.databinding.EmptyRequestBinding
import app.matches.listing.ListItem
import app.matches.listing.RequestEmptyDelegate
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

fun createDelegate(): AdapterDelegate<List<ListItem>> {
    // Define adapter delegate for Empty View.
    return adapterDelegateViewBinding<RequestEmptyDelegate, ListItem, EmptyRequestBinding>(
        on = { inbox, _, _ ->
            inbox is RequestEmptyDelegate
        },
        viewBinding = { layoutInflater, parent ->
            EmptyRequestBinding.inflate(
                layoutInflater, parent, false
            )
        },
        layoutInflater = { parent->
            LayoutInflater.from(parent.context)
        },
        block = {

            bind {
                // Only an exact match with request_inbox picks the pending-request message. Any
                // other profile type falls through to the accepted-request text.
                val textRes = if (item.profileType == ProfileTypeConstants.request_inbox)
                    R.string.inbox_no_pending_request
                else
                    R.string.inbox_no_accepted_request
                binding.emptyText.setText(textRes)
            }
        })
}
