package emi.bank.list

import androidx.recyclerview.widget.DiffUtil
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent

class BankDiffCallback(
    private val oldBanks: List<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>,
    private val newBanks: List<EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldBanks.size
    override fun getNewListSize() = newBanks.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldBanks[oldItemPosition].bankName == newBanks[newItemPosition].bankName
    }

    /**
     * Contents compare the whole bank entry, so a change to logoUrl alone causes that row to rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldBanks[oldItemPosition] == newBanks[newItemPosition]
    }
}
