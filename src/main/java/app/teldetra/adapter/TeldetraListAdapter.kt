/*
 * Shows a mixed ChatListItem list through five registered delegates and reports every bound
 * position to a tracker. The AsyncListDifferDelegationAdapter base diffs each new list with
 * DIFF_CALLBACK, the delegates manager picks the row type for each item, and every bind then calls
 * trackAstroPosition with astroId and that position.
 */
package app.teldetra.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.teldetra.delegates.TeldetraInfoDelegate
import offers.PlaceholderDelegate
import app.model.ChatListItem
import app.review3.ReviewRating
import astro.tracking.AstroEventTracker
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.config.model.ConfigData
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class TeldetraListAdapter(private val astroId: String, private val listener: AstroEventTracker, private val configData: ConfigData) :
    AsyncListDifferDelegationAdapter<ChatListItem>(DIFF_CALLBACK) {

    /**
     * Registration order sets each delegate's view-type id and decides which delegate wins when
     * several accept an item, so adding new delegates at the end keeps the existing ids.
     */
    init {
        delegatesManager.addDelegate(TeldetraInfoDelegate())
        delegatesManager.addDelegate(PlaceholderDelegate())
        delegatesManager.addDelegate(ConfigDelegate(configData))
        delegatesManager.addDelegate(SpacerDelegate())
        delegatesManager.addDelegate(ReviewRatingDelegate())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // RecyclerView may call either bind overload, so both report the position. Binding
        // position 3 reports (astroId, 3), and each rebind reports it again.
        listener.trackAstroPosition(astroId, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        listener.trackAstroPosition(astroId, position)
    }

    companion object {

        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ChatListItem> = object : DiffUtil.ItemCallback<ChatListItem>() {
            override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
                // Teldetra entries match by profile id and ReviewRating entries by id, so an
                // edited entry counts as a change instead of a removal plus an insertion. Other
                // items fall back to equality, and SpacerItem always matches itself.
                return if (oldItem is Teldetra && newItem is Teldetra){
                    oldItem.profile.id == newItem.profile.id
                } else if (oldItem is ReviewRating && newItem is ReviewRating){
                    oldItem.id == newItem.id
                } else {
                    oldItem == newItem
                }
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean {
                return oldItem == newItem
            }
        }

        const val ITEM_LIMIT = 8
    }
}
