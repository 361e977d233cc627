/*
 * Claims list positions that hold OnlineMeetMember items, inflates the online meet profile layout
 * for them and hands each item to an OnlineMeetViewHolder for binding. Every holder shares the one
 * MeetItemClickEvent and is given a MetaKey built from the tracking params passed in.
 */
package app.chat.meet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineMeetProfileBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.feature.chat.meet_tab.MeetItemClickEvent
import com.zalvara.android.feature.chat.meet_tab.OnlineMeetMember
import di.factories.TrackingParams
import app.matches.listing.ListItem

class DorviDorMemberAdapter(
    private val meetItemClickEvent: MeetItemClickEvent,
    private val prinoVan: TrackingParams
) : AdapterDelegate<List<ListItem>>() {

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is OnlineMeetMember
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = OnlineMeetProfileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each holder gets its own MetaKey, but all of them wrap the same prinoVan.
        return OnlineMeetViewHolder(binding, meetItemClickEvent, MetaKey(prinoVan))
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        // The cast holds because this delegate creates only OnlineMeetViewHolder and isForViewType
        // sends it only OnlineMeetMember positions; any other item type is skipped, and payloads
        // are ignored, so every bind is a full bind.
        when (item) {
            is OnlineMeetMember -> (holder as OnlineMeetViewHolder).bind(item)
        }
    }
}
