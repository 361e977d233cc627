/*
 * Renders the matches-guarantee row of the plan list from PlanContent.MatchesGuarantee items. Each
 * bind points the delegate's binding field at that holder's views. It then shows the heading and
 * details card only when the plan type from the supplied lambda is PREMIUM, and shows the spacer
 * in every other case. Later plan changes go through updateFooterVisibility, which acts only on
 * the binding that was last created or bound, and does nothing while that field is null.
 */
package paymentplans

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.payment.res2.StringResources
import app.payments.binding.MatchGuaranteeItemBinding
import app.payments.checkout.PlanContent
import app.resources4.FontRes
import app.tooltip.TypefaceSpan2
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.payments.screens.pp1.ZalvaraPlanType

class MatchesGuaranteeDelegate(
    private val getCurrentZalvaraPlanType: () -> ZalvaraPlanType
) :
    AdapterDelegate<List<PlanContent>>() {

    /**
     * Null until the first onCreateViewHolder. After that it refers to one row only, the latest
     * created or bound, not to every row.
     */
    private var binding: MatchGuaranteeItemBinding? = null

    fun updateFooterVisibility(zalvaraPlanType: ZalvaraPlanType) {
        val isPremium = zalvaraPlanType == ZalvaraPlanType.PREMIUM
        val visibility = if (isPremium) View.VISIBLE else View.GONE
        binding?.let {
            it.tvHeading.visibility = visibility
            it.cvPlansDetails.visibility = visibility
            it.spacerAssistedPlans.visibility = if (isPremium) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        binding = MatchGuaranteeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder keeps this binding; updateFooterVisibility acts on the outer field, which each
        // bind points at its holder's binding.
        return MatchesGuaranteeViewHolder(binding!!, getCurrentZalvaraPlanType)
    }

    /**
     * Claiming only MatchesGuarantee rows is what makes the casts in onBindViewHolder hold.
     * Payloads are ignored, so every bind redoes the whole row.
     */
    override fun isForViewType(items: List<PlanContent>, position: Int): Boolean {
        return items[position] is PlanContent.MatchesGuarantee
    }

    override fun onBindViewHolder(
        items: List<PlanContent>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as MatchesGuaranteeViewHolder).bind(items[position] as PlanContent.MatchesGuarantee)
    }

    inner class MatchesGuaranteeViewHolder(
        private val binding: MatchGuaranteeItemBinding,
        private val getCurrentZalvaraPlanType: () -> ZalvaraPlanType
    ) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context
            get() = itemView.context

        fun bind(item: PlanContent.MatchesGuarantee) {
            this@MatchesGuaranteeDelegate.binding = binding
            updateFooterVisibility(getCurrentZalvaraPlanType.invoke())
            val message = context.getString(StringResources.pp1_footer_header)
            val spannable = SpannableStringBuilder(message)
            // Characters 4 through 38 of the heading string are set in bold. The string must be at
            // least 39 characters long, or setSpan throws.
            spannable.setSpan(
                TypefaceSpan2(ResourcesCompat.getFont(context, FontRes.roboto_bold)),
                4, // Start index
                39, // End index (exclusive)
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // Flag
            )
            binding.tvHeading.text = spannable
            // The listener is replaced on every bind, so the tooltip shows the refund text and
            // layer color of the item currently bound to this holder.
            binding.imageViewMatchGuaranteeTooltip.setOnClickListener {
                showTooltip(binding, item.refundTooltip, item.layerColor)
            }
        }
    }
}
