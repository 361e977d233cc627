/*
 * Renders carousel cards of type NoEmploymentDetailsCardData and connects them to the carousel
 * listener and the completion handler. isForViewType picks the cards, onCreateViewHolder inflates
 * the layout, and onBindViewHolder fills a holder and then stores the list it was given. Each
 * holder keeps the working state, working-with value and working-as value of its card on screen
 * through coroutines on lifecycleScope. Clicks on field views report a field set to the listener,
 * and any other click starts submitCompletion. The holders read the stored list at their current
 * adapter position when a click or a success callback needs the card.
 */
package app.engagement.banner

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.banner.CompleteYourProfileBannerHandler
import app.banner.completeprofile.CarouselCardsAdapter
import app.banner.completeprofile.CompleteProfileCarouselDelegate
import app.databinding.ProfileWithoutEmploymentBinding
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEmploymentDetailsCardData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CompleteYourProfileAdapter(
    private val listener: CarouselCardsAdapter.CarouselListener,
    private val presenter: CompleteYourProfileBannerHandler,
    private val lifecycleScope: LifecycleCoroutineScope
) : CompleteProfileCarouselDelegate() {

    /**
     * The list from the last onBindViewHolder call, shared by all holders. It stays empty until
     * the first bind.
     */
    private var items: List<ICompleteYourProfileCardData> = emptyList()

    override fun isForViewType(items: List<ICompleteYourProfileCardData>, position: Int): Boolean {
        // A position outside the list throws an IndexOutOfBoundsException instead of returning
        // false.
        return items[position] is NoEmploymentDetailsCardData

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ProfileWithoutEmploymentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<ICompleteYourProfileCardData>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast depends on isForViewType having chosen this delegate for the position. Any
        // other card type here throws a ClassCastException.
        val cardData = items[position] as NoEmploymentDetailsCardData
        if (holder is ItemViewHolder) holder.bindCardData(cardData)
        // This is stored after binding, so later clicks and callbacks in any holder index the
        // newest list.
        this.items = items
    }


    /**
     * Declared inner so the holder can use the adapter's listener, presenter, lifecycleScope and
     * items.
     */
    inner class ItemViewHolder(private val binding: ProfileWithoutEmploymentBinding) :
        CompleteProfileViewHolder<ICompleteYourProfileCardData>(binding.root), View.OnClickListener {


        /**
         * Read from the adapter on each access, so it follows a rebind to another position.
         */
        private val itemPosition: Int get() = absoluteAdapterPosition

        /**
         * The card bound last. The text watcher reads it, and while it is null the submit button
         * is disabled.
         */
        private var cardData: NoEmploymentDetailsCardData? = null

        /**
         * These collectors are cancelled on each rebind, so a recycled holder stops writing the
         * previous card's values into its views.
         */
        private val bindJobs = mutableListOf<Job>()


        private val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // This also fires when the collectors call setText, so the submit button follows
            // isComplete after both user edits and programmatic changes.
            override fun afterTextChanged(s: Editable) {
                binding.btnSubmit.isEnabled = cardData?.isComplete() ?: false
            }
        }


        override fun getCompletionUseCase(): CompleteYourProfileBannerHandler {
            return presenter
        }

        override fun getCardData(): ICompleteYourProfileCardData {
            // Uses the shared list and the current position, not the cardData field.
            return items[itemPosition]
        }

        override fun getLifecycleScope(): LifecycleCoroutineScope {
            return lifecycleScope
        }

        override fun getProgressBar(): ProgressBar {
            return binding.progressBar
        }

        override fun getOverlayView(): View {
            return binding.loadingOverlay
        }

        override fun getSubmitButton(): Button {
            return binding.btnSubmit
        }

        override fun getSuccessImage(): ImageView {
            return binding.ivTick
        }

        /**
         * Reports removal using the current position and the card at that index in the shared list.
         */
        override fun onSuccess() {
            listener.onCardRemoved(itemPosition, items[itemPosition])
        }


        override fun onClick(v: View) {
            // Three views open the working-with field set, and imageTwo, firstInput and container
            // open working-as. For example, a tap on secondInput reports FIELD_SET_WORKING_WITH
            // together with the card at this holder's position.
            when (v.id) {
                binding.secondLayout.id,
                binding.secondInput.id,
                binding.loadingFrame.id -> {
                    listener.onFieldSetClicked(
                        itemPosition, items[itemPosition],
                        ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_WORKING_WITH
                    )
                }
                binding.imageTwo.id,
                binding.firstInput.id,
                binding.container.id -> {
                    listener.onFieldSetClicked(
                        itemPosition, items[itemPosition],
                        ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_WORKING_AS
                    )
                }
                else -> {
                    // Any other clickable view (the submit button) submits the card
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Runs in a coroutine on the main dispatcher, scoped to lifecycleScope.
                        submitCompletion()
                    }
                }
            }

        }

        fun bindCardData(cardData: NoEmploymentDetailsCardData) {
            this.cardData = cardData
            bindJobs.forEach { it.cancel() }
            bindJobs.clear()
            // The current values are applied right away, so the views are correct before the
            // collectors first run. For example, if workingState is false, firstInput and
            // container are disabled and both images are drawn at alpha 0.2.
            var enabled = cardData.workingState.value
            binding.secondInput.setText(cardData.workingWithState.value)
            binding.firstInput.setText(cardData.workingAsState.value)
            binding.firstInput.isEnabled = enabled
            binding.container.isEnabled = enabled
            binding.container.isClickable = enabled
            binding.container.isFocusable = enabled
            binding.imageOne.alpha = if (enabled) 1f else 0.2f
            binding.imageTwo.alpha = if (enabled) 1f else 0.2f

            // These lines repeat the toggles above for each new workingState value. collectLatest
            // drops the handling of a value once a newer one arrives.
            bindJobs += lifecycleScope.launch(Dispatchers.Main) {
                cardData.workingState.collectLatest { enabled ->
                    binding.firstInput.isEnabled = enabled
                    binding.container.isEnabled = enabled
                    binding.container.isClickable = enabled
                    binding.container.isFocusable = enabled
                    binding.imageOne.alpha = if (enabled) 1f else 0.2f
                    binding.imageTwo.alpha = if (enabled) 1f else 0.2f
                }
            }

            // Each emission overwrites the input text, which also triggers the text watcher.
            bindJobs += lifecycleScope.launch(Dispatchers.Main) {
                cardData.workingWithState.collectLatest {
                    binding.secondInput.setText(it)
                }
            }

            bindJobs += lifecycleScope.launch(Dispatchers.Main) {
                cardData.workingAsState.collectLatest {
                    binding.firstInput.setText(it)
                }
            }


            // Removing the watcher before adding it again means repeated binds leave exactly one
            // copy on each input.
            binding.firstInput.removeTextChangedListener(textWatcher)
            binding.secondInput.removeTextChangedListener(textWatcher)
            binding.firstInput.addTextChangedListener(textWatcher)
            binding.secondInput.addTextChangedListener(textWatcher)
            // All seven views send clicks to onClick. btnSubmit matches neither field group, so it
            // reaches the submit branch.
            binding.firstInput.setOnClickListener(this)
            binding.imageTwo.setOnClickListener(this)
            binding.container.setOnClickListener(this)
            binding.secondInput.setOnClickListener(this)
            binding.secondLayout.setOnClickListener(this)
            binding.loadingFrame.setOnClickListener(this)
            binding.btnSubmit.setOnClickListener(this)
        }


    }
}
