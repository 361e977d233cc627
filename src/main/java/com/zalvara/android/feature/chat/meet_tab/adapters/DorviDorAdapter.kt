package com.zalvara.android.feature.chat.meet_tab.adapters

import androidx.recyclerview.widget.DiffUtil
import app.calllog.items.CallLogProfileItem
import app.matches.listing.ListItem

/**
 * The meets tab's list adapter (its page MeetsFragment is listed); the call log's DorviDorListAdapter compares its
 * rows with its DIFF_CALLBACK, the one member that built code names.
 */
class DorviDorAdapter {

    companion object {
        /** A profile row stays the same row while its profile id holds; other rows match by equality. */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                if (oldItem is CallLogProfileItem && newItem is CallLogProfileItem) {
                    return oldItem.profileId == newItem.profileId
                }
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
        }
    }
}
