/*
 * Shows net-banking banks in a RecyclerView, loading each logo with Glide and reporting the tapped
 * bank's name through onBankSelected.
 */
package app.netbanking.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.payment.res2.DrawableRes
import app.payments.binding.BankListItemBinding
import com.bumptech.glide.Glide
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents

/**
 * The passed MutableList is cleared and refilled in place by updateBanks, so the caller's list
 * changes too.
 */
class BankListAdapter(private val banks: MutableList<NetBankingPaymentEvents.SupportBanksList.BankDetails>,
                      private val onBankSelected: (String) -> Unit) :
        RecyclerView.Adapter<BankListAdapter.BankViewHolder>() {

    /**
     * The callback keeps a reference to this.banks, so the diff must be computed before the list
     * is cleared; dispatching afterwards lets the adapter report the new size.
     */
    fun updateBanks(filteredBanks: List<NetBankingPaymentEvents.SupportBanksList.BankDetails>) {
        val diffResult = DiffUtil.calculateDiff(
            BankDiffCallback(this.banks, filteredBanks))
        this.banks.clear()
        this.banks.addAll(filteredBanks)
        diffResult.dispatchUpdatesTo(this)
    }

    private fun onBankItemClicked(position: Int, it: View) {
        // Only the bank name leaves the adapter, not the whole entry.
        onBankSelected.invoke(banks[position].bankName)
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        holder.bind(banks[position])
        holder.binding.root.setOnClickListener {
            // Items can shift after a diff update without being rebound, so read the current position
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onBankItemClicked(currentPosition, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BankViewHolder(
        BankListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ), parent.context
    )

    override fun getItemCount() = banks.size


    /**
     * The context is the parent view's, taken in onCreateViewHolder.
     */
    class BankViewHolder(val binding: BankListItemBinding, private val context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bankDetails: NetBankingPaymentEvents.SupportBanksList.BankDetails) {
            // The same drawable shows while the logo loads and if loading fails.
            Glide.with(context)
                .load(bankDetails.logoUrl)
                .error(DrawableRes.pp2_v2_net_banking_mop)
                .placeholder(DrawableRes.pp2_v2_net_banking_mop)
                .into(binding.bankLogo)
            binding.bankName.text = bankDetails.bankName
        }
    }
}
