package com.zalvara.android.feature.inbox.stack.revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.gujaratishaadi.android.R
import com.yuyakaido.android.cardstackview.CardStackView
import com.zalvara.android.feature.inbox_listing.presentation.fragment.InboxListingFragment

/**
 * The received invitations as a card stack (in no file: written from the inbox component's injectRevampStackInbox and
 * its layout, layout_revamp_stack_inbox's card_stack). The cards are the listing's, over the same view model; a card
 * swiped right accepts the invitation, left declines it, as the card's own buttons do. An answered card leaves the
 * stack; a refused answer puts it back.
 */
class RevampStackInboxFragment : InboxListingFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_revamp_stack_inbox, container, false)

    /** A card swiped right answers with its Accept, left with its Decline; it is put back until the answer is in. */
    val swipeCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onMove(view: RecyclerView, holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        /** Only a card swipes: the listing's heading row has no answers. */
        override fun getSwipeDirs(view: RecyclerView, holder: RecyclerView.ViewHolder) =
            if (holder.itemView.findViewById<View>(R.id.inbox_card_accept) == null) 0 else super.getSwipeDirs(view, holder)

        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
            val answer = if (direction == ItemTouchHelper.RIGHT) R.id.inbox_card_accept else R.id.inbox_card_decline
            holder.itemView.findViewById<View>(answer).performClick()
            holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    override fun rows(view: View): RecyclerView =
        view.findViewById<CardStackView>(R.id.card_stack).also { ItemTouchHelper(swipeCallback).attachToRecyclerView(it) }

    /** The stack has no pull to refresh to stop. */
    override fun onRowsShown() {
    }
}
