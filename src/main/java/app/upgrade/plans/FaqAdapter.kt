/*
 * Shows FAQ entries as an accordion with at most one entry expanded. Each entry's isSelected flag
 * in the adapter's own copy of the list drives bind. clickTask is reached from three clickable
 * views: it flips those flags, keeps the open index in previousSelection, animates the attached
 * RecyclerView and rebinds all rows.
 */
package app.upgrade.plans

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import app.payment.res2.DrawableRes
import app.payments.binding.PaymentFaqBinding
import app.payments.checkout.PlanContent
import scroll.ScrollTracker

class FaqAdapter(
    faqDataModelList: List<PlanContent.FaqDetails.Faq>,
    private val pagerInterface: ScrollTracker
) :
    RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {
    private var recyclerView: RecyclerView? = null
    /**
     * Index of the expanded entry, or -1 when none is open; bind reads it to hide the divider of
     * the row just above the open one.
     */
    var previousSelection: Int = -1
        private set
    /**
     * The copy lets clickTask replace entries without changing the caller's list.
     */
    private var faqList: MutableList<PlanContent.FaqDetails.Faq> = faqDataModelList.toMutableList()

    val items: List<PlanContent.FaqDetails.Faq> get() = faqList

    inner class FaqViewHolder(val binding: PaymentFaqBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Divider example with five items and previousSelection 3: rows 0 and 1 show it, while row
         * 2 (above the open row), row 3 (open) and row 4 (last) get INVISIBLE, which keeps their
         * space.
         */
        fun bind(fqa: PlanContent.FaqDetails.Faq, position: Int) {
            binding.faqHeader.text = fqa.header
            binding.faqDescription.text = fqa.desc
            binding.fabCollapse.visibility = if (fqa.isSelected) View.VISIBLE else View.GONE
            binding.bottomArrow.visibility = if (fqa.isSelected) View.GONE else View.VISIBLE
            // No divider after the last item or right above the expanded one
            binding.divider.visibility = if ((!fqa.isSelected && position != items.size - 1) &&
                (previousSelection <= 0 || position != previousSelection - 1)
            ) View.VISIBLE else View.INVISIBLE
            binding.faqDescription.visibility = if (fqa.isSelected) View.VISIBLE else View.GONE

            // Chooses top for position 0, bottom for the last index and middle otherwise, so a
            // single item gets the top drawable; only the selected row receives any background.
            val handler =  binding.root.context.let {
                 when (position) {
                    0 -> ContextCompat.getDrawable(it, DrawableRes.faq_rv_back_top)
                    items.size - 1 ->
                        ContextCompat.getDrawable(it, DrawableRes.faq_rv_back_bottom)
                    else ->
                        ContextCompat.getDrawable(it, DrawableRes.faq_rv_back_middle)
                }

            }
            binding.layout.background = if (fqa.isSelected)
                handler
            else null

        }
    }

    private var expandedPosition: Int = -1
    /**
     * False until the first click, which always resets the scroll tracker.
     */
    private var hasTracked = false


    private fun clickTask(position: Int) {
        // After that, a click resets the tracker only while it reports less than 0.7 scrolled.
        if(!hasTracked || pagerInterface.scrolledPercentage < 0.7){
            pagerInterface.resetScroll()
            hasTracked = true
        }
        // Until onAttachedToRecyclerView has run, clicks change no entry because there is nothing
        // to animate.
        recyclerView?.let {
            // Collapsing clears previousSelection and uses a 200 ms transition instead of 400 ms.
            if (faqList[position].isSelected) {
                faqList[position] = faqList[position].copy(isSelected = false)
                expandedPosition = position
                previousSelection = -1
                TransitionManager.beginDelayedTransition(it,
                    ChangeBounds().apply {
                        duration = 200
                    })
                notifyItemChanged(position)
            } else {
                faqList[position] = faqList[position].copy(isSelected = true)

                // Only one item stays expanded at a time
                if (previousSelection >= 0) {
                    // For example, with entry 2 open, clicking entry 4 deselects 2 and then sets
                    // previousSelection to 4.
                    faqList[previousSelection] =
                        faqList[previousSelection].copy(isSelected = false)
                }

                previousSelection = position

                TransitionManager.beginDelayedTransition(it,
                    ChangeBounds().apply {
                        duration = 400
                    })
            }
            // Rebinds all rows because the row above the open one also changes its divider, not
            // only the clicked row.
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int {
        return faqList.size
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        holder.bind(faqList[position], position)
        holder.binding.fabCollapse.setOnClickListener {
            clickTask(position)
        }
        holder.binding.bottomArrow.setOnClickListener {
            clickTask(position)
        }
        holder.binding.layout.setOnClickListener {
            clickTask(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val binding = PaymentFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FaqViewHolder(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

}
