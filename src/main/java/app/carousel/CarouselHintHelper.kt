/*
 * Adapts a mutable list of FlagStore items to a RecyclerView by passing view-type lookup, view
 * holder creation and binding to an AdapterDelegatesManager. The three card delegates are
 * registered only when the adapter is attached to a RecyclerView. Each delegate receives the same
 * lazily built callbacks object and the presenter. Clicks go straight to the BannerActionListener.
 * Removals update items here and then report the new state through onItemsEmpty or onItemsChanged,
 * which subclasses implement.
 */
package app.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.featureflags.AnalyticsTracker
import app.featureflags.FlagStore
import app.nondeletableprofile.NonDeletableProfileDelegate
import app.profilecarousal.ProfileCarousalDelegate
import app.profilereload.ProfileReloadDelegate
import banners.BannerActionListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

abstract class CarouselHintHelper(
        private val matchesClickListener: BannerActionListener,
        private val presenter: AnalyticsTracker
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val adapterName = "profileCarousalAdapter"
    var items: MutableList<FlagStore> = mutableListOf()
        set(value){
            field = value
            if (value.size < 1){
                onItemsEmpty()
            }else{
                notifyDataSetChanged()
            }
        }
    val clickListener: BannerActionListener
        get() = matchesClickListener

    private val delegatesManager by lazy {
        AdapterDelegatesManager<List<FlagStore>>()
    }


    /**
     * Built on first access, so all three delegates share this one instance, and its removals act
     * on whatever list items holds at that time.
     */
    val callbacks : CarouselCallback by lazy {
        object : CarouselCallback {

            private val tag = "CPCarouselAdapter"

            override fun onItemClick(
                position: Int,
                item: FlagStore,
                eventReferrence: String
            ) {
                clickListener.onProfileAction(position, item, eventReferrence)
            }

            override fun onCardRemoved(
                position: Int,
                cardData: FlagStore,
                eventReferrence: String
            ) {
                // Runs before the card leaves items, so the helper is handed the list while it
                // still holds cardData.
                com.zalvara.android.feature.complete_your_profile.CompleteYourProfileHelper
                        .handleCardRemoved(items, cardData, this@CarouselHintHelper)
                // remove drops the first entry equal to cardData, while notifyItemRemoved uses the
                // position passed in, so the two must refer to the same card. For example, 3 items
                // with position 1 leave 2 items, and onItemsChanged runs.
                items.remove(cardData)
                this@CarouselHintHelper.notifyItemRemoved(position)
                if (items.size < 1){
                    onItemsEmpty()
                } else {
                    onItemsChanged()
                }

            }
        }
    }

    interface CarouselCallback {
        fun onItemClick(position: Int, item: FlagStore, eventReferrence: String)
        fun onCardRemoved(adapterPosition: Int, cardData: FlagStore, fieldsetColleges: String)
    }

    abstract fun onItemsChanged()

    abstract fun onItemsEmpty()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The manager finds which registered delegate handles items[position], so this relies on
        // onAttachedToRecyclerView having already added them.
        return delegatesManager.getItemViewType(items, position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Registration order decides which delegate the manager checks first for an item.
        delegatesManager.addDelegate(ProfileCarousalDelegate(callbacks, presenter))
        delegatesManager.addDelegate(ProfileReloadDelegate(callbacks, presenter))
        delegatesManager.addDelegate(NonDeletableProfileDelegate(callbacks, presenter))


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val holder = delegatesManager.onCreateViewHolder(parent, viewType)
        return holder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    }


}
