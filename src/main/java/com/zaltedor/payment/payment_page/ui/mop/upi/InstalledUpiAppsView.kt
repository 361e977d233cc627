package com.zaltedor.payment.payment_page.ui.mop.upi

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.payment.events.PaymentEvent.InstalledUpiApps

/** The UPI apps installed on the device, one row each over the payment page; a tapped app is handed to the listener. */
class InstalledUpiAppsView(
    installedUpiApps: List<InstalledUpiApps.UpiAppDetails>?,
    context: Context,
    attrs: AttributeSet?,
    onAppClickedListener: (InstalledUpiApps.UpiAppDetails) -> Unit,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        installedUpiApps.orEmpty().forEach { app ->
            addView(TextView(context).apply {
                text = app.appName
                setPadding(32, 32, 32, 32)
                setOnClickListener { onAppClickedListener(app) }
            })
        }
    }
}
