package com.zalvara.payments.screens.pp2.mop.upi

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvara.payments.data.api.model.AutoRenewalDetails
import payment.events.UPIPaymentEvents

/**
 * The UPI apps installed on the device, one row each; a tapped app pays with it. Where the mode offers auto-renewal,
 * its box comes first (ticked as the mode says, fixed when mandatory), and a ticked box asks for a mandate.
 */
class InstalledUpiAppsView(
    installedUpiApps: List<UPIPaymentEvents.InstalledUPIApps.UpiAppDetails>?,
    isAutoRenewalSelectedByDefault: Boolean,
    autoRenewalText: String?,
    context: Context,
    attrs: AttributeSet?,
    autoRenewalType: AutoRenewalDetails.AutoRenewalType,
    onAppSelected: (packageName: String, isMandateOrder: Boolean) -> Unit,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
        val autoRenewal = if (autoRenewalType == AutoRenewalDetails.AutoRenewalType.NONE) null else CheckBox(context).apply {
            text = autoRenewalText
            isChecked = isAutoRenewalSelectedByDefault || autoRenewalType == AutoRenewalDetails.AutoRenewalType.MANDATORY
            isEnabled = autoRenewalType != AutoRenewalDetails.AutoRenewalType.MANDATORY
        }
        autoRenewal?.let(::addView)
        installedUpiApps.orEmpty().forEach { app ->
            addView(TextView(context).apply {
                text = app.appName
                setPadding(32, 32, 32, 32)
                setOnClickListener { onAppSelected(app.packageName, autoRenewal?.isChecked == true && app.supportsMandate) }
            })
        }
    }
}
