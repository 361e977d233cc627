/*
 * Pairs the nullable raw payment response with its mapped cart details.
 */
package app.cart

import com.zalvara.android.data.network.soa_api.payment.PtpResponseData

data class UIState(
    val ptpResponseData: PtpResponseData?,
    val cartDetails: PtpCartDetails
)
