/*
 * Drives a RecyclerView list of mixed ListItem rows, diffed with DorviDorAdapter.DIFF_CALLBACK.
 * getItemViewType turns each item's runtime class into an int code, and onCreateViewHolder turns
 * that code back into a binding and a matching holder. onBindViewHolder then passes the item, its
 * position and the current list size to that holder. Attach and detach events are forwarded to
 * each holder before the base adapter handles them.
 */
package app.dorvidor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.bulk.profile.ActionCardViewHolder
import app.bulk.profile.ActionItemViewHolder
import app.bulk.profile.BaseItemViewHolder
import app.bulk.profile.BulkProfileViewHolder
import app.bulk.profile.HiddenProfileViewHolder
import app.calllog.items.CallLogProfileItem
import app.calllog.items.CallLogShareFeedbackItem
import app.calllog.items.EventFeedbackItem
import app.calllog.items.UnHideMemberItem
import app.databinding.CallLogItemBinding
import app.databinding.CallLogShareFeedbackBinding
import app.databinding.CallLogUnhideHeaderBinding
import app.databinding.MatchesFeedbackBinding
import app.matches.listing.ListItem
import com.zalvara.android.feature.chat.meet_tab.adapters.DorviDorAdapter
import di.factories.TrackingParams

/**
 * The tracking params and the onConnect callback reach only the profile-row holder created for
 * view type 1.
 */
internal class DorviDorListAdapter(private val prinoVan: TrackingParams, private val onConnect: (String) -> Unit ) :
    ListAdapter<ListItem, BaseItemViewHolder<out ListItem>>(DorviDorAdapter.DIFF_CALLBACK) {
    private val logTag = "CallLogListAdapter"

    /**
     * Checks run in order and the first match wins: share feedback is 2, unhide header is 3, event
     * feedback is 4, and anything else, including CallLogProfileItem, is 1.
     */
    override fun getItemViewType(position: Int): Int {

        return when {
            getItem(position) is CallLogShareFeedbackItem -> 2

            getItem(position) is UnHideMemberItem -> 3

            getItem(position) is EventFeedbackItem -> 4

            else -> 1
        }
    }

    override fun onBindViewHolder(holder: BaseItemViewHolder<out ListItem>, position: Int) {
        val listItem: ListItem = getItem(position)
        (holder as BaseItemViewHolder<ListItem>).bind(listItem, position, currentList.size)
    }

    /**
     * Returns a key only when the row at that position is a CallLogProfileItem, for example its
     * profileId. A negative position such as -1 returns null before the list is touched.
     */
    fun getKeyAt(lastPosition: Int): String? {
        if (lastPosition < 0)
            return null

        return when (val profileItem = currentList[lastPosition]) {
            is CallLogProfileItem -> profileItem.profileId
            else -> null
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder<out ListItem> {
        var holder: BaseItemViewHolder<out ListItem>? = null
        // The else branch covers code 2 and any unknown code, so holder is always assigned before
        // the non-null assertion below.
        when (viewType) {
            3 -> {
                val binding = CallLogUnhideHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = HiddenProfileViewHolder(binding)
            }

            1 -> {
                val binding = CallLogItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = BulkProfileViewHolder(binding, prinoVan,onConnect)
            }

            4 -> {
                val binding = MatchesFeedbackBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = ActionCardViewHolder(binding)
            }

            else -> {
                val binding = CallLogShareFeedbackBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                holder = ActionItemViewHolder(binding)
            }
        }
        return holder!!
    }

    override fun onViewAttachedToWindow(holder: BaseItemViewHolder<out ListItem>) {
        // Holder hooks run before the base adapter's own attach and detach handling.
        holder.onAttach()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseItemViewHolder<out ListItem>) {
        holder.onDetach()
        super.onViewDetachedFromWindow(holder)
    }

    companion object

}
