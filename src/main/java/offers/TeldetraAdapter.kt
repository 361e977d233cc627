/*
 * Feeds a RecyclerView a list of chat items that AsyncListDifferDelegationAdapter diffs off the
 * main thread. Each row is dispatched to whichever registered delegate claims its type. Callers
 * register the teldetra and offer delegates after construction, before submitting items that need
 * them. Binds that go through the payload overload also report their position to the
 * PositionListener.
 */
package offers

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.evvelia.TeldetraListingViewModel
import app.model.ChatListItem
import teldetra.events.TeldetraListener
import teldetra.events.PositionListener
import com.zaltedor.data.astrollogers.model.TeldetraListingData
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * SpacerDelegate is always registered. Teldetra and offer items only get a delegate once their
 * add method has been called.
 */
class TeldetraAdapter(
    private val listener: PositionListener
) : AsyncListDifferDelegationAdapter<ChatListItem>(DIFF_CALLBACK) {

    init {
        delegatesManager.addDelegate(SpacerDelegate() as AdapterDelegate<List<ChatListItem>>)
    }

    fun addTeldetraDelegate(
        teldetraCardClickListener: TeldetraListener,
        teldetraPresenter: TeldetraListingViewModel
    ) {
        delegatesManager.addDelegate(
            TeldetraDelegate(
                teldetraCardClickListener,
                teldetraPresenter
            ) as AdapterDelegate<List<ChatListItem>>
        )
    }

    fun addOfferDelegate(
        listener: OfferClickListener
    ) {
        delegatesManager.addDelegate(OfferDelegate(listener) as AdapterDelegate<List<ChatListItem>>)
    }

    /**
     * Passes straight through. RecyclerView itself binds through the payload overload below.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
        // Reported after the delegate has bound, for full binds and payload binds alike.
        listener.onPositionChanged(position)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChatListItem>() {
            override fun areItemsTheSame(
                oldItem: ChatListItem,
                newItem: ChatListItem
            ): Boolean {
                // Astrologers match by their teldetra's id, so a changed row is diffed as an update,
                // not a remove and insert. Offers match on url alone, and other items on equality.
                return if (oldItem is TeldetraListingData && newItem is TeldetraListingData) {
                    // Two listing rows with the same details id but different data count as one
                    // item. DiffUtil then asks areContentsTheSame, gets false, and rebinds that
                    // row in place.
                    oldItem.teldetra.details.id == newItem.teldetra.details.id
                } else if (oldItem is OfferState && newItem is OfferState) {
                    // An offer whose configData changes but whose url stays the same is kept as
                    // the same item and rebound. A new url is treated as a remove plus an insert.
                    oldItem.url == newItem.url
                } else oldItem == newItem
            }

            override fun getChangePayload(oldItem: ChatListItem, newItem: ChatListItem): Any? {
                // Delegates to the default callback, which gives no payload. A changed item is
                // then bound with an empty payload list, so its delegate rebinds it fully.
                return super.getChangePayload(oldItem, newItem)
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: ChatListItem,
                newItem: ChatListItem
            ): Boolean = oldItem == newItem
        }
    }
}
