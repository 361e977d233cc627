/*
 * Shows addon offers as grid items and reports taps through the constructor callback. submitList
 * hands lists to an AsyncListDiffer, which compares them off the main thread using
 * AddonDiffCallback and then notifies this adapter. getItemCount and onBindViewHolder both read
 * the differ's currentList.
 */
package addon.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.payments.addons.formatWithCurrency
import app.payment.binding.RechargeGridItemBinding
import app.payment.model.AddonData2

class AddonAdapter(
    private val onAddonSelected: (AddonData2) -> Unit
) : RecyclerView.Adapter<AddonAdapter.AddonViewHolder>() {


    private val diffCallback = AddonDiffCallback()
    /**
     * Bound to this adapter, so the differ calls the adapter's notify methods itself, and its
     * currentList is the only item store.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    // ViewHolder pattern for RecyclerView
    class AddonViewHolder(val binding: RechargeGridItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(addonData: AddonData2) {
            binding.apply {
                rechargeAmountTextView.text = addonData.amountWithoutGst.formatWithCurrency(addonData.currency)
                
                // Check if there's a second benefit (index 1) for extra discount
                val secondBenefit = addonData.benefits.getOrNull(1)
                val discountText = secondBenefit?.description
                
                // Only a second benefit with a non-blank description shows the line, so an addon
                // with zero or one benefit hides it.
                if (!discountText.isNullOrBlank()) {
                    rechargeDiscountTextView.visibility = View.VISIBLE
                } else {
                    rechargeDiscountTextView.visibility = View.GONE
                }
                rechargeDiscountTextView.text = "Get ₹$discountText Extra"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddonViewHolder {
        val binding = RechargeGridItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AddonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddonViewHolder, position: Int) {
        val addonData = differ.currentList[position]
        holder.bind(addonData)

        // Set click listener on the binding's root
        holder.binding.root.setOnClickListener {
            // Holds the addon from this holder's most recent bind, so a tap reports that item
            // until the view is bound again.
            onAddonSelected(addonData)
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * The differ ignores a list that is the same instance as its current one, so an update needs a
     * new list object.
     */
    fun submitList(dataResponse: List<AddonData2>) {
        differ.submitList(dataResponse)
    }
}
