/*
 * A bottom sheet that lists the net-banking banks from a SupportBanksList, with a live search by
 * name. The list and selection callback are plain fields set by newInstance before the view is
 * created. onCreateView builds the adapter from them and refilters on each text change. A tap
 * passes the bank's name out and then dismisses the sheet.
 */
package com.zalvara.payments.screens.pp2.mop_v2.netbanking.bank_list_bottom_sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.netbanking.list.BankListAdapter
import app.payment.res2.LayoutRes
import app.payments.binding.BankNameListBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.payments.screens.pp2.mop.NetBankingPaymentEvents.SupportBanksList

/**
 * The list of net-banking banks, searchable by name; a tap hands the bank's name to the net-banking
 * section and closes the sheet.
 */
class NetBankingBankListBottomSheet : BottomSheetDialogFragment() {

    /**
     * The full list, empty until newInstance sets it. Each search filters this list, so deleting
     * characters restores banks.
     */
    private var supportedBanks = SupportBanksList(emptyList())
    /**
     * A no-op until newInstance replaces it.
     */
    private var onBankSelected: (String) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BankNameListBinding.bind(inflater.inflate(LayoutRes.bank_list_bottom_sheet, container, false))
        // The adapter gets a mutable copy, keeping the full list untouched by its updates.
        val adapter = BankListAdapter(supportedBanks.banks.toMutableList()) { bankName ->
            onBankSelected(bankName)
            // The name is handed out before dismissing.
            dismiss()
        }
        binding.bankNameList.layoutManager = LinearLayoutManager(requireContext())
        binding.bankNameList.adapter = adapter
        // Matching is a case-insensitive substring test on the trimmed text. For example, " hdfc"
        // keeps "HDFC Bank" and drops every bank without "hdfc" in its name.
        binding.searchBankNameEdit.doAfterTextChanged { text ->
            adapter.updateBanks(supportedBanks.banks.filter { it.bankName.contains(text.toString().trim(), ignoreCase = true) })
        }
        return binding.root
    }

    companion object {
        /**
         * The only setup path; both fields must be set before the sheet is shown.
         */
        fun newInstance(supportedBanks: SupportBanksList, onBankSelected: (String) -> Unit) =
            NetBankingBankListBottomSheet().apply {
                this.supportedBanks = supportedBanks
                this.onBankSelected = onBankSelected
            }
    }
}
