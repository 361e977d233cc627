package com.zalvara.payments.screens.pp2

import com.zalvara.payments.data.api.model.CartDetails
import com.zalvara.payments.data.api.model.ModeOfPayment
import com.zalvara.payments.data.api.model.api_response.GstSummaryTexts

/**
 *
 * Pp2State states
 */
sealed interface PP2State {

    /**
     *
     * state that has error
     * @param message -> gives message info
     */
    data class Error(val message: String) : PP2State

    /**
     *
     * empty state
     */
    object Empty : PP2State

    /**
     *
     * PP2 page states
     * @param list -> list of mode of payments
     * @param cartDetails -> has cart details
     * @param customerIpAddress -> has customer ip address
     * @param gstSummaryTexts -> has gst summary texts data
     * @param isGstApplied -> has GST applied or not
     */
    data class PP2Page(
        val list: List<ModeOfPayment>,
        val cartDetails: CartDetails,
        val customerIpAddress: String,
        val gstSummaryTexts: GstSummaryTexts?,
        val isGstApplied: Boolean,
    ) : PP2State

}
