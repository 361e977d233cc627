/*
 * A bottom sheet that lists the EMI banks with a live search by name. The bank list and selection
 * callback are plain fields set by newInstance before the view exists. onCreateView builds the
 * adapter from them and filters on each text change. A tap passes the bank's name out and then
 * dismisses the sheet.
 */
package com.zalvara.payments.screens.pp2.mop_v2.emi.bank_list_bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment.res2.LayoutRes
import app.payments.binding.BankNameListBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.payments.screens.pp2.mop.EMIPaymentEvent.SupportedEMIBanks.EmiBankDetails
import emi.bank.list.EmiBankAdapter

/**
 * The list of banks offering EMI, searchable by name; a tap hands the bank's name to the EMI section
 * and closes the sheet.
 */
class EmiBankListBottomSheet : BottomSheetDialogFragment() {

    /**
     * The full list. Search always filters this list, not the adapter's current rows, so
     * shortening the query brings banks back.
     */
    private var banks: List<EmiBankDetails> = emptyList()
    /**
     * A no-op until newInstance replaces it.
     */
    private var onBankSelected: (String) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BankNameListBinding.bind(inflater.inflate(LayoutRes.bank_list_bottom_sheet, container, false))
        // The adapter gets its own mutable copy, so its updates leave the full list intact.
        val adapter = EmiBankAdapter(banks.toMutableList()) { bankName ->
            onBankSelected(bankName)
            // Dismissed after the callback, so the callback runs while the sheet is still
            // attached.
            dismiss()
        }
        binding.bankNameList.layoutManager = LinearLayoutManager(requireContext())
        binding.bankNameList.adapter = adapter
        // Matching is a case-insensitive substring test on the trimmed query. For example, " sbi "
        // becomes "sbi" and keeps a bank named "SBI Bank".
        binding.searchBankNameEdit.doAfterTextChanged { text ->
            adapter.updateBanks(banks.filter { it.bankName.contains(text.toString().trim(), ignoreCase = true) })
        }
        return binding.root
    }

    companion object {
        /**
         * The only setup path; the fields must be set here before the sheet is shown.
         */
        fun newInstance(banks: List<EmiBankDetails>, onBankSelected: (String) -> Unit) =
            EmiBankListBottomSheet().apply {
                this.banks = banks
                this.onBankSelected = onBankSelected
            }
    }
}
