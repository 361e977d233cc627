/*
 * Tells the RecyclerView differ whether an old and a new list item are the same entry and whether
 * their content matches. Both answers use one rule.
 */
package app.inbox.card

import androidx.recyclerview.widget.DiffUtil
import com.zalvara.android.feature.matches.revamp.data.ProfileOrBannerId
import app.matches.listing.ListItem

class ProfileDiffCallback : DiffUtil.ItemCallback<ListItem>() {
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        // When both items carry an id, only the ids are compared, so an item whose other fields
        // changed but whose id did not counts as unchanged. Otherwise equals decides.
        return if (oldItem is ProfileOrBannerId && newItem is ProfileOrBannerId) {
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }

    }

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
        return if (oldItem is ProfileOrBannerId && newItem is ProfileOrBannerId) {
            oldItem.id == newItem.id
        } else {
            oldItem == newItem
        }
    }
}
