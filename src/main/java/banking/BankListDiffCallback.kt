package banking

import androidx.recyclerview.widget.DiffUtil
import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents.SupportBanksList.BankDetails

class BankListDiffCallback(
    private val oldBanks: List<BankDetails>,
    private val newBanks: List<BankDetails>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldBanks.size

    override fun getNewListSize() = newBanks.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int)
            = oldBanks[oldItemPosition].bankName == newBanks[newItemPosition].bankName

    /**
     * Contents compare the whole bank entry, so a row whose logoUrl changes under the same name is
     * rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int)
            = oldBanks[oldItemPosition] == newBanks[newItemPosition]
}
