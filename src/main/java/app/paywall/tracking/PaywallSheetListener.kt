/*
 * Contract for receiving a PaywallingBottomSheet instance through bindSheet.
 */
package app.paywall.tracking

import com.zalvara.android.feature.paywalling.PaywallingBottomSheet

interface PaywallSheetListener {
    fun bindSheet(paywallingBottomSheet: PaywallingBottomSheet)

}
