package app.connections

import android.view.View

import androidx.cardview.widget.CardView

import com.gujaratishaadi.android.R

import app.inbox.profile.InboxProfileAdapter

object InboxLayoutHelper {


    // Without the relative parent layout, swaps the inbox banner in the card for the holder's parent layout
    @JvmStatic
    fun relocateBanner(inboxViewHolder: InboxProfileAdapter.InboxProfileViewHolder) {

        val rlParent = inboxViewHolder.itemView.findViewById<View>(R.id.item_inbox_profile_rl_parent)

        // Only layouts lacking the relative parent need the swap. When it exists, the item view is
        // left unchanged.
        if (rlParent == null) {
            val cardView = inboxViewHolder.itemView.findViewById<CardView>(R.id.item_inbox_profile_cv_parent)
            cardView.removeView(inboxViewHolder.itemView.findViewById<View>(R.id.banner_parent_inbox))
            cardView.addView(inboxViewHolder.parentLayout)
        }
    }


}
