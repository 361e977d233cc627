/*
 * The event that opens the payment page and carries the full PtpResponseData the cart was loaded
 * from.
 */
package app.cart

import com.zalvara.android.data.network.soa_api.payment.PtpResponseData

data class NavigateToPaymentPage(
    val ptpResponseData: PtpResponseData
) : CartSheetEvent() {
    override fun toString(): String {
        return "NavigateToPP2(ptpResponseData=$ptpResponseData)"
    }
}
