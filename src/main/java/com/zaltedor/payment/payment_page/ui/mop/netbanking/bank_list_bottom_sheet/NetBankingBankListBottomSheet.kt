/*
 * The sheet is made through newInstance, which stores the bank list and the selection callback in
 * fields before the view exists. onCreateView builds the list over a copy of those banks and
 * refilters it against the full list on each change of the search text.
 */
package com.zaltedor.payment.payment_page.ui.mop.netbanking.bank_list_bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment.binding.BankNameListBinding
import app.payment.res2.LayoutRes
import banking.NetBankingAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltedor.payment.payment_page.payment_events.NetBankingPaymentEvents.SupportBanksList

/**
 * The payment page's list of net-banking banks, searchable by name; a tap hands the bank's name to the net-banking
 * section and closes the sheet.
 */
class NetBankingBankListBottomSheet : BottomSheetDialogFragment() {

    private var supportedBanks = SupportBanksList(emptyList())
    /**
     * Without newInstance the sheet shows no banks and a tap does nothing.
     */
    private var onBankSelected: (String) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BankNameListBinding.bind(inflater.inflate(LayoutRes.bank_list_bottom_sheet, container, false))
        // The adapter gets a copy of the banks, and a tap calls the callback before the sheet is
        // dismissed.
        val adapter = NetBankingAdapter(supportedBanks.banks.toMutableList()) { bankName ->
            onBankSelected(bankName)
            dismiss()
        }
        binding.bankNameListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.bankNameListRecyclerView.adapter = adapter
        // Filtering always starts from the full list: a case-insensitive match on the trimmed
        // text, so "  hdfc" matches "HDFC Bank".
        binding.searchBankNameEditText.doAfterTextChanged { text ->
            adapter.updateBanks(supportedBanks.banks.filter { it.bankName.contains(text.toString().trim(), ignoreCase = true) })
        }
        return binding.root
    }

    companion object {
        /**
         * Sets the list and callback on a new instance before it is shown.
         */
        fun newInstance(supportedBanks: SupportBanksList, onBankSelected: (String) -> Unit) =
            NetBankingBankListBottomSheet().apply {
                this.supportedBanks = supportedBanks
                this.onBankSelected = onBankSelected
            }
    }
}
