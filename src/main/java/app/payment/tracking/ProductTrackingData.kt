/*
 * Product fields that ProductSwipeTracker copies into each swipe event.
 */
package app.payment.tracking

data class ProductTrackingData(
    val productName: String,
    val productPrice: Int,
    val productSalePrice: Int,
    val currency: String,
    val discountType: String
)
