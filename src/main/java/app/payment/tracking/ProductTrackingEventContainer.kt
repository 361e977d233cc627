/*
 * Pairs product data with the time in millis when its timing started.
 */
package app.payment.tracking

data class ProductTrackingEventContainer(
    val trackingEvent: ProductTrackingData,
    val startTime: Long = 0L,
    val deltaTime: Long = 0L
)
