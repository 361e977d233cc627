package com.zalvara.payments.screens.pp2.mop_v2.netbanking.bank_list_bottom_sheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The list of net-banking banks. */
class NetBankingBankListBottomSheet : BottomSheetDialogFragment()
