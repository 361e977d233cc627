/*
 * Screen timing record, in which startTime 0 means not started.
 */
package app.payment.tracking

import com.zalvara.payments.tracking.PaymentPageType

data class TrackingData(
    val eventName: PaymentPageType,
    val startTime: Long = 0L,
    val deltaTime: Long = 0L,
)
