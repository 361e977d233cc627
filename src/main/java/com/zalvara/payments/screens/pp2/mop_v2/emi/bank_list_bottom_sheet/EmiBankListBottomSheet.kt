package com.zalvara.payments.screens.pp2.mop_v2.emi.bank_list_bottom_sheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The list of banks offering EMI. */
class EmiBankListBottomSheet : BottomSheetDialogFragment()
