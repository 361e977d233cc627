/*
 * Tells DiffUtil how two bank lists relate, identifying rows by bank name and comparing full
 * entries for content changes.
 */
package app.netbanking.list

import androidx.recyclerview.widget.DiffUtil
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents

class BankDiffCallback(
        private val oldBanks: List<NetBankingPaymentEvents.SupportBanksList.BankDetails>,
        private val newBanks: List<NetBankingPaymentEvents.SupportBanksList.BankDetails>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldBanks.size

        override fun getNewListSize(): Int = newBanks.size

        /**
         * Identity is bankName alone, so two entries with the same name in one list look like the
         * same row to DiffUtil.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldBanks[oldItemPosition].bankName == newBanks[newItemPosition].bankName
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // The whole entry is compared, so a changed logoUrl alone triggers a rebind.
            return oldBanks[oldItemPosition] == newBanks[newItemPosition]
        }
    }
