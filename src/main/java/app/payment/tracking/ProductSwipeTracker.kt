/*
 * Times how long each product stays in view and sends a product_swiped event for each stretch
 * longer than 200 ms. startTiming opens a timed entry and first closes any open one. stopTiming,
 * reset and a change of matched consumer also close the open entry through recordPreviousSwipe.
 * onViewHolderChanged makes the first registered consumer that accepts the view holder the
 * activeConsumer. The payload is sent with the activeConsumer's dragDirection as swipe_count. Each
 * payload starts from PaymentPayloadGenerator's base map, and the product fields from
 * ProductTrackingData are added to it.
 */
package app.payment.tracking

import androidx.recyclerview.widget.RecyclerView
import app.events2.EventCallback
import java.util.Stack

class ProductSwipeTracker(
    private val tracker: EventCallback,
    private val ppTrackingPayloadGenerator: PaymentPayloadGenerator
) {
    private val consumers = mutableListOf<DragTrackingCallback>()
    /**
     * This holds at most one entry, because startTiming pops any open entry before it pushes a new
     * one.
     */
    private val pendingSwipes = Stack<ProductTrackingEventContainer>()
    private val schemaUrl = "iglu:com.zalvara/zalvara_payment_product_tracking/jsonschema/3-0-0"

    private var activeConsumer: DragTrackingCallback? = null

    fun addConsumer(consumer: DragTrackingCallback) {
        consumers.add(consumer)
    }

    fun startTiming(trackingEventData: ProductTrackingData) {
        recordPreviousSwipe()

        val pendingSwipe = ProductTrackingEventContainer(
            trackingEvent = trackingEventData,
            startTime = System.currentTimeMillis()
        )
        pendingSwipes.push(pendingSwipe)
    }

    fun stopTiming() {
        recordPreviousSwipe()
    }

    /**
     * Tracking restarts only while the active consumer still reports that it is dragging.
     */
    fun resumeTracking() {
        val current = activeConsumer
        if (current?.isDragging == true) {
            current.startTracking()
        }
    }

    fun reset() {
        recordPreviousSwipe()
        // Direction counts are zeroed before the list is cleared, so addConsumer must be called
        // again before any view holder can match.
        consumers.forEach { it.dragDirection = 0 }
        activeConsumer = null
        consumers.clear()
    }

    fun onViewHolderChanged(viewholder: RecyclerView.ViewHolder?) {
        if (viewholder == null) return

        val matched = findConsumer(viewholder)
        if (matched != activeConsumer) {
            // The swipe is closed before activeConsumer changes, so its swipe_count is the
            // dragDirection of the consumer active during it.
            recordPreviousSwipe()
            // If nothing matches, the old active consumer is kept, but the loop below still sets
            // isDragging to false on every consumer.
            activeConsumer = matched ?: activeConsumer
            consumers.forEach {
                if (it == matched) it.startTracking()
                else it.isDragging = false
            }
        } else if (activeConsumer?.isDragging == false) {
            activeConsumer?.startTracking()
        }
    }

    private fun recordPreviousSwipe() {
        if (pendingSwipes.isNotEmpty()) {
            val now = System.currentTimeMillis()
            val swipe = pendingSwipes.pop()
            val delta = now - swipe.startTime
            // For example, an entry started at 1000 and closed at 1150 gives 150 and is dropped,
            // while one closed at 1300 gives 300 and is sent as time_on_product.
            if (delta > 200L) {
                sendSwipeEvent(swipe.trackingEvent, delta)
            }
        }
    }

    private fun findConsumer(vh: RecyclerView.ViewHolder): DragTrackingCallback? =
        consumers.firstOrNull { it.canDrag(vh) }

    private fun sendSwipeEvent(eventData: ProductTrackingData, delta: Long) {
        val payload = buildSwipePayload(eventData, PaymentTrackingDispatcher.paymentSource).apply {
            put("action", "product_swiped")
            put("time_on_product", delta)
        }
        tracker.onEvent(payload, schemaUrl)
    }

    private fun buildSwipePayload(data: ProductTrackingData, paymentSource: String): MutableMap<String, Any?> =
        ppTrackingPayloadGenerator.buildPaymentPayload(paymentSource).apply {
            put("event", "payment_product_tracking")
            put("productname", data.productName)
            put("swipe_count", activeConsumer?.dragDirection ?: 0)
            put("product_price", data.productPrice)
            put("product_sale_price", data.productSalePrice)
            put("discount_type", data.discountType)
            put("currency", data.currency)
        }
}
