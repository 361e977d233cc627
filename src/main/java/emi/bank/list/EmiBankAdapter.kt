/*
 * Shows EMI banks in a RecyclerView, each row showing the bank's logo and name, and passes the
 * tapped bank's name to onBankSelected. The adapter works on the mutable list it is given.
 * updateBanks replaces that list's contents and animates only the rows that changed, using
 * BankDiffCallback to match rows by bank name.
 */
package emi.bank.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.payments.binding.BankListItemBinding
import app.payment.res2.DrawableRes
import com.bumptech.glide.Glide
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent

class EmiBankAdapter(
    private val banks: MutableList<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>,
    private val onBankSelected:(String) -> Unit
) :
    RecyclerView.Adapter<EmiBankAdapter.BankViewHolder>() {

    override fun getItemCount(): Int = banks.size
    fun updateBanks(filteredBanks: List<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>) {
        // The diff must be worked out before clear, because the callback holds a reference to this
        // same list. Clearing first would leave the old side empty, so every row would look newly
        // inserted.
        val diffCallback = BankDiffCallback(banks, filteredBanks)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        banks.clear()
        banks.addAll(filteredBanks)
        // Updates are dispatched after the swap, so any rebinding reads the new entries.
        diffResult.dispatchUpdatesTo(this)
    }
    /**
     * Binding a recycled holder again replaces its click listener, so each row keeps one listener.
     * A row that a search moved is not rebound, so the tap reads the row's current position.
     */
    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        holder.bindBank(banks[position])
        holder.binding.root.setOnClickListener {
            holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onBankSelected(banks[it].bankName) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val binding = BankListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankViewHolder(binding, parent.context)
    }

    class BankViewHolder(val binding: BankListItemBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bindBank( bankDetails: EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails) {
            Glide.with(context).load( bankDetails.logoUrl)
                .error(DrawableRes.pp2_v2_emi_mop).placeholder(DrawableRes.pp2_v2_emi_mop).into(binding.bankLogo)
            binding.bankName.setText( bankDetails.bankName)
        }
    }
}
