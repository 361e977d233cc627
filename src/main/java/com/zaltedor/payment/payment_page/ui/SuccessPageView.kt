package com.zaltedor.payment.payment_page.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvara.android.R

/**
 * The payment page's success view (PaymentSuccessPage shows it over the page once a mode is paid): it says the payment
 * went through, below [paddingTop], and its done button calls [onClose].
 */
class SuccessPageView(context: Context, attrs: AttributeSet?, paddingTop: Int, onClose: () -> Unit) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setBackgroundColor(Color.WHITE)
        setPadding(0, paddingTop, 0, 0)
        addView(TextView(context).apply { setText(R.string.zaltedor_payment_successful) })
        addView(Button(context).apply {
            setText(R.string.zaltedor_done)
            setOnClickListener { onClose() }
        })
    }
}
