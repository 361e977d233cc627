/*
 * Keeps the list of profile-completion cards for one carousel and hands view types, view creation
 * and binding to an AdapterDelegatesManager, whose three delegates are added when the adapter is
 * attached to a RecyclerView. Every delegate receives the same `listener`. When a card is
 * submitted, the delegate calls onCardRemoved, which first adjusts or drops EmployerCardData
 * entries according to the employment card's answers, then removes the card and reports either
 * that the carousel is finished or that one card was submitted. Assigning `items` either rebinds
 * everything or, for an empty list, reports completion at once.
 */
package app.banner.completeprofile

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.banner.CompleteYourProfileBannerHandler
import app.engagement.banner.CompleteProfileAdapter
import app.engagement.banner.CompleteProfileCardAdapter
import app.engagement.banner.CompleteYourProfileAdapter
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.EmployerCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData.CompleteYourProfileFieldSet
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEmploymentDetailsCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEmploymentMode

class CarouselCardsAdapter(
    private val onItemClick: (Int, ICompleteYourProfileCardData, CompleteYourProfileFieldSet) -> Unit,
    private val presenter: CompleteYourProfileBannerHandler,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val onCarouselCardsCompleted: () -> Unit,
    private val onCardSubmitted: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks the card delegates use to report a submitted card or a tapped field set back to
     * this adapter.
     */
    interface CarouselListener {
        fun onCardRemoved(adapterPosition: Int, cardData: ICompleteYourProfileCardData)
        fun onFieldSetClicked(
            position: Int,
            item: ICompleteYourProfileCardData,
            type: CompleteYourProfileFieldSet
        )
    }

    private val tag = "CPCarouselAdapter"
    /**
     * Stays empty until registerDelegates runs, so `items` must not be bound before the adapter is
     * attached.
     */
    private val delegationManager: AdapterDelegatesManager<List<ICompleteYourProfileCardData>> by lazy {
        AdapterDelegatesManager<List<ICompleteYourProfileCardData>>()
    }

    /**
     * Lazy, so one shared listener instance is given to all three delegates.
     */
    val listener: CarouselListener by lazy {
        object : CarouselListener {
            private val tag = "CPCarouselAdapterListener"
            override fun onCardRemoved(adapterPosition: Int, cardData: ICompleteYourProfileCardData) {
                updateEmploymentHints(cardData)
                // Looked up after updateEmploymentHints, because that call may already have
                // shifted indices. For example, with items [A, B, C], removing B with a reported
                // adapterPosition of 5 uses 1. The reported position is used only when the card is
                // no longer in the list.
                val position = items.indexOf(cardData).takeIf { it >= 0 } ?: adapterPosition
                items.remove(cardData)
                notifyItemRemoved(position)
                // Runs after the removal, so the emptiness check sees the final list.
                if (items.isEmpty()) onCarouselCardsCompleted() else onCardSubmitted()
            }

            override fun onFieldSetClicked(
                position: Int,
                item: ICompleteYourProfileCardData,
                type: CompleteYourProfileFieldSet
            ) {
                onItemClick(position, item, type)
            }

        }
    }

    /**
     * Assigning this property replaces the whole list; callers hand in their own copy, which this
     * adapter then mutates on removal.
     */
    var items = mutableListOf<ICompleteYourProfileCardData>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // An empty list skips notifying and goes straight to the completion callback.
            if (field.isEmpty()) {
                onCarouselCardsCompleted()
            } else {
                notifyDataSetChanged()
            }
        }

    /**
     * Runs only for the employment-details card and decides what happens to every EmployerCardData
     * still in the list.
     */
    private fun updateEmploymentHints(cardData: ICompleteYourProfileCardData) {
        if (cardData.type == CompleteProfileTYPE.PROFILE_EMPLOYMENT_DETAILS) {
            // Assumes each card of this type is a NoEmploymentDetailsCardData; any other class
            // throws a ClassCastException.
            val localData = cardData as NoEmploymentDetailsCardData

            // If the user is not working, employer cards are deleted. If either the working-with
            // or working-as answer contains "Business", they get the business hint. Otherwise they
            // get the employer hint.
            val mode = when {
                !localData.isWorking() -> NoEmploymentMode.MODE_DELETE
                localData.getData(CompleteYourProfileFieldSet.FIELD_SET_WORKING_WITH.value)
                    .contains("Business") ||
                        localData.getData(CompleteYourProfileFieldSet.FIELD_SET_WORKING_AS.value)
                            .contains("Business") -> {
                    NoEmploymentMode.MODE_SET_HINT_BUSINESS
                }
                else -> NoEmploymentMode.MODE_SET_HINT_EMPLOYER
            }
            // An index loop is used because removeAt shifts later items left. `continue` skips
            // i++, so with [E1, E2, X] in delete mode, E2 is checked at index 0 after E1 goes.
            var i = 0
            while (i < items.size) {
                val data = items[i]
                if (data is EmployerCardData) {
                    when (mode) {
                        NoEmploymentMode.MODE_DELETE -> {
                            items.removeAt(i)
                            notifyItemRemoved(i)
                            continue
                        }
                        NoEmploymentMode.MODE_SET_HINT_BUSINESS -> {
                            data.updateHintType(488)
                        }
                        NoEmploymentMode.MODE_SET_HINT_EMPLOYER -> {
                            data.updateHintType(435)
                        }
                        else -> {}
                    }
                }
                i++
            }
        }
    }

    /**
     * Each delegate gets the same listener, presenter and coroutine scope.
     */
    private fun registerDelegates() {
        delegationManager.addDelegate(CompleteProfileAdapter(listener, presenter, lifecycleCoroutineScope))
        delegationManager.addDelegate(CompleteYourProfileAdapter(listener, presenter, lifecycleCoroutineScope))
        delegationManager.addDelegate(CompleteProfileCardAdapter(listener, presenter, lifecycleCoroutineScope))
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        delegationManager.getItemViewType(items, position)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        registerDelegates()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegationManager.onBindViewHolder(items, position, holder)
    }

    /**
     * The payload variant forwards payloads, so delegates can do partial rebinds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<*>) {
        delegationManager.onBindViewHolder(items, position, holder, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegationManager.onCreateViewHolder(parent, viewType)

}
