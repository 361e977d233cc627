package com.zalvara.android.feature.payment.thank_you

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.OrderDetailsList
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage.ThankYouFooterData

/** What ThankYouViewModel publishes for the thank-you page: loading, then the order's rows and the footer's help number. */
sealed class ThankYouState {
    object Loading : ThankYouState()
    data class Success(val orderDetailsList: OrderDetailsList, val footerData: ThankYouFooterData) : ThankYouState()
}
