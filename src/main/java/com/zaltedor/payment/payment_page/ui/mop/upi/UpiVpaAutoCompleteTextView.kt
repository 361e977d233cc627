package com.zaltedor.payment.payment_page.ui.mop.upi

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/** The UPI section's UPI id field (zaltedor_mop_upi_content): it suggests the mode's handles as the member types. */
class UpiVpaAutoCompleteTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialAutoCompleteTextView(context, attrs)
