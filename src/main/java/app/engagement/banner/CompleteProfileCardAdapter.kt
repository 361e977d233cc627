/*
 * Renders the no-employer card in the complete-profile carousel. The delegate claims positions
 * holding NoEmployerDetailsCardData, inflates the binding and binds the card. On bind, the holder
 * shows the hint and label and mirrors the card's employer state into the input field. It also
 * enables submit only for non-blank text and routes clicks to either submitCompletion or the
 * listener. The adapter keeps the most recently bound item list, and holder getters read their
 * card from it by absolute adapter position.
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
import app.databinding.ProfileWithoutEmployerBinding
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEmployerDetailsCardData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CompleteProfileCardAdapter(
    private val listener: CarouselCardsAdapter.CarouselListener,
    private val presenter: CompleteYourProfileBannerHandler,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope
) : CompleteProfileCarouselDelegate() {
    /**
     * Replaced on every onBindViewHolder and read by holders on click and success, so it is empty
     * until the first bind.
     */
    private var items: List<ICompleteYourProfileCardData> = listOf()

    /**
     * Only NoEmployerDetailsCardData items are handled here; a position outside the list throws.
     */
    override fun isForViewType(
        items: List<ICompleteYourProfileCardData>,
        position: Int
    ) = items[position] is NoEmployerDetailsCardData

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return CardViewHolder(
            ProfileWithoutEmployerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        items: List<ICompleteYourProfileCardData>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // The cast relies on isForViewType having claimed this position, and payloads are ignored,
        // so every bind is a full rebind.
        val item = items[position] as NoEmployerDetailsCardData
        (holder as? CardViewHolder)?.bind(item)
        // Stored after bind, which does not read it; later getters and clicks use this list.
        this.items = items
    }

    inner class CardViewHolder(private val binding: ProfileWithoutEmployerBinding) :
        CompleteProfileCarouselDelegate.CompleteProfileViewHolder<ICompleteYourProfileCardData>(binding.root),
        View.OnClickListener {

        /**
         * Read on each use, so it follows a rebind; absoluteAdapterPosition is NO_POSITION (-1)
         * while the holder is not bound, and items[-1] would throw.
         */
        private val cardPosition: Int get() = absoluteAdapterPosition
        /**
         * Collector for the bound card's employer state, cancelled on rebind so a previous card's
         * flow stops writing into this recycled view.
         */
        private var employerJob: Job? = null

        override val completionUseCase: CompleteYourProfileBannerHandler
            get() = presenter

        override val cardData: ICompleteYourProfileCardData
            get() = items[cardPosition]

        override val lifecycleScope: LifecycleCoroutineScope
            get() = lifecycleCoroutineScope

        override val progressBar: ProgressBar
            get() = binding.progressBar

        override val overlayView: View
            get() = binding.loadingOverlay

        override val submitButton: Button
            get() = binding.btnSubmit

        override val successImage: ImageView
            get() = binding.ivTick

        override fun onClick(v: View) {
            // The submit button is told apart by id; clicks on the input field or loading
            // container open the employers field set instead.
            if (v.id == binding.btnSubmit.id) {
                // The base class's submitCompletion runs in a coroutine on the main dispatcher,
                // bound to the lifecycle scope.
                lifecycleCoroutineScope.launch(Dispatchers.Main) {
                    submitCompletion()
                }
            } else {
                listener.onFieldSetClicked(
                    cardPosition,
                    items[cardPosition],
                    ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_EMPLOYERS
                )
            }
        }

        override fun onSuccess() {
            // Reports the holder's current position and the card stored there to the listener.
            listener.onCardRemoved(cardPosition, items[cardPosition])
        }

        private val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Whitespace-only input keeps submit disabled: "  " disables it, while " Acme "
                // enables it.
                binding.btnSubmit.isEnabled = binding.inputField.text.toString().trim().isNotBlank()
            }
        }

        fun bind(cardData: NoEmployerDetailsCardData) {
            binding.headerText.text = cardData.getHint()
            binding.inputLayout.hint = cardData.getLabel()
            // Fills the field at once with the current value, before the launched collector gets
            // to run.
            binding.inputField.setText(cardData.getEmployerState().value)
            employerJob?.cancel()
            employerJob = lifecycleCoroutineScope.launch(Dispatchers.Main) {
                cardData.getEmployerState().collectLatest {
                    // Each emitted value replaces the text, which fires the attached watcher and
                    // re-evaluates the submit button.
                    binding.inputField.setText(it)
                }
            }

            with(binding.inputField) {
                // Removing before adding keeps a single watcher on the view across repeated binds.
                removeTextChangedListener(textWatcher)
                addTextChangedListener(textWatcher)
                setOnClickListener(this@CardViewHolder)
            }
            // The container, the submit button and the input field all share one onClick, which
            // branches on the view id.
            binding.loadingContainer.setOnClickListener(this@CardViewHolder)
            binding.btnSubmit.setOnClickListener(this@CardViewHolder)
        }
    }
}
