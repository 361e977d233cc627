/*
 * Shows the carousel card for a profile with no education details and handles its input and
 * submission. The delegate claims positions that hold NoEducationDetailsCardData, inflates the
 * layout and binds each card through an inner view holder. The holder copies the card's
 * collegeState into the text field, enables submit only when the trimmed text is non-empty, and
 * sends clicks either to submitCompletion or to the listener's colleges callback. Holder lookups
 * index the list stored at bind time using the current adapter position, so they need a prior
 * bind.
 */
package app.engagement.banner

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.banner.completeprofile.CarouselCardsAdapter
import app.banner.CompleteYourProfileBannerHandler
import app.banner.completeprofile.CompleteProfileCarouselDelegate
import app.databinding.ProfileWithoutEducationBinding
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEducationDetailsCardData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CompleteProfileAdapter(private val listener: CarouselCardsAdapter.CarouselListener, private val presenter: CompleteYourProfileBannerHandler, private val lifecycleCoroutineScope: LifecycleCoroutineScope) :
    CompleteProfileCarouselDelegate() {

    private var items: List<ICompleteYourProfileCardData> = emptyList()
    override fun isForViewType(
        items: List<ICompleteYourProfileCardData>,
        position: Int,
    ) : Boolean {
        // Returns false for every other card type, so the cast in onBindViewHolder is only reached
        // for items this check accepted.
        return items[position] is NoEducationDetailsCardData
    }

    override fun onBindViewHolder(
        items: List<ICompleteYourProfileCardData>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        val cardData = items[position] as NoEducationDetailsCardData
        // A holder of another type is left unbound, but the stored list is still replaced below.
        if (holder is CardViewHolder) {
            holder.bindCardData(cardData)
        }
        // Kept so that getCardData, onClick and onSuccess can resolve the card from the current
        // position after binding.
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ProfileWithoutEducationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CardViewHolder(binding)
    }

    inner class CardViewHolder(private val binding: ProfileWithoutEducationBinding) :
        CompleteProfileViewHolder<ICompleteYourProfileCardData>(binding.root), View.OnClickListener {

        // Adapter position, read on each use
        private val cardPosition: Int get() = absoluteAdapterPosition
        /**
         * Holds the flow collection for the card currently bound, so rebinding a recycled holder
         * can cancel the previous card's collector first.
         */
        private var collegeJob: Job? = null
        override fun getCompletionUseCase() = presenter

        /**
         * Indexes the latest bound list with the holder's current position.
         */
        override fun getCardData() = items[cardPosition]

        override fun getLifecycleScope() = this@CompleteProfileAdapter.lifecycleCoroutineScope

        override fun getProgressBar() = binding.progressBar

        override fun getOverlayView() = binding.loadingOverlay

        override fun getSubmitButton() = binding.btnSubmit

        override fun getSuccessImage() = binding.ivTick

        override fun onClick(v: View) {
            when (v.id) {
                binding.btnSubmit.id -> {
                    // Submission runs on the main dispatcher inside the lifecycle scope, so it is
                    // cancelled along with that scope.
                    lifecycleCoroutineScope.launch(Dispatchers.Main) {
                        submitCompletion()
                    }
                }

                else -> {
                    // Any other view wired to this listener reports the colleges field set, with
                    // the position and item as they are at click time. That includes the text
                    // field, its layout and the container.
                    listener.onFieldSetClicked(
                        cardPosition,
                        items[cardPosition],
                        ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_COLLEGES
                    )
                }
            }
        }

        override fun onSuccess() {
            // Uses the position at the moment of success, which can differ from the position at
            // bind time if the list shifted meanwhile.
            listener.onCardRemoved(cardPosition, items[cardPosition])
        }

        fun bindCardData(cardData: NoEducationDetailsCardData) {
            // Shows the current value immediately, and the collector then writes each emitted
            // value into the field.
            binding.inputText.setText(cardData.collegeState.value)
            collegeJob?.cancel()
            collegeJob = lifecycleCoroutineScope.launch(Dispatchers.Main) {
                cardData.collegeState.collectLatest {
                    binding.inputText.setText(it)
                }
            }
            val editTextWatcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Whitespace-only text such as "  " trims to empty and disables submit, while
                    // " abc " enables it.
                    binding.btnSubmit.isEnabled = s.toString().trim().isNotEmpty()
                }
            }
            binding.inputText.addTextChangedListener(editTextWatcher)
            // The text field, its layout, the container and the submit button all route to
            // onClick, where only the button's id gets its own branch.
            binding.inputText.setOnClickListener(this)
            binding.inputLayout.setOnClickListener(this)
            binding.container.setOnClickListener(this)
            binding.btnSubmit.setOnClickListener(this)
        }
    }
}
