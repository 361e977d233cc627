/*
 * RecyclerView adapter that renders ListItem rows through adapter delegates and diffs submitted
 * lists off the main thread with AsyncListDiffer. The delegates passed in are registered on the
 * given manager at construction. The diff compares items only by their ProfileId id.
 */
package matches.adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import app.matches.listing.ListItem

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.feature.matches.revamp.data.ProfileId

class MatchesHobbyAdapter(
    delegateList: List<AdapterDelegate<List<ListItem>>>,
    manager: AdapterDelegatesManager<List<ListItem>>
) : AsyncListDifferDelegationAdapter<ListItem>(DIFF_CALLBACK, manager) {

    private val delegates = delegateList

    /**
     * Adds delegates in list order, which is the order the manager uses to assign view types.
     */
    init {
        delegates.forEach { delegate ->
            manager.addDelegate(delegate)
        }

    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                // Casts both items to ProfileId, so every submitted item must implement it or the
                // diff throws ClassCastException.
                return ((oldItem as ProfileId).id == (newItem as ProfileId).id)
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                return ((oldItem as ProfileId).id == (newItem as ProfileId).id)
            }
        }
    }

}
