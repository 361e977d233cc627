/*
 * Declares member-injection entry points for payment screens: a web view activity, a bottom sheet
 * and two fragments each get a method that takes the already-created instance, so their
 * dependencies are set after construction rather than passed in.
 */
package app.payment.injection

import app.di4.EmptyMarker
import com.zalvara.android.feature.evredor_layer.ui.EvredorBottomSheet
import com.zalvara.android.feature.payment.pp2_modes.ZalvaraWebViewActivity
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryBottomSheetDialogFragment
import com.zalvara.android.feature.payment.presentation.ptp_screen.fragment.PTPWithTimerFragment

interface PaymentInjector : EmptyMarker {

    fun injectWebView(webviewActivity: ZalvaraWebViewActivity)
    fun injectEvredorBottomSheet(evredorBottomSheet: EvredorBottomSheet)
    fun injectPTPFragment(fragment: PTPWithTimerFragment)

    fun injectOrderSummaryFragment(fragment: OrderSummaryBottomSheetDialogFragment)
}
