package app.payment.tracking

import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.zalvara.payments.tracking.ScreenTimeLogger

/**
 * Routes tracking events to the load-time or screen-time handler, each of which receives the
 * shared payment source.
 */
class PaymentTrackingDispatcher(
    private val loadTimeProcessorDelegate: LoadTimeTracker,
    private val screenTimeProcessorDelegate: ScreenTimeLogger,
) {

    /**
     * The companion fields are shared by every instance in the process. paymentSource must be set
     * before dispatching, otherwise events carry an empty string.
     */
    companion object {
        var paymentSource: String = ""
        var blueTickEntryPoint: BlueTickEntryPoint? = null
    }

    fun dispatchEvent(event: TrackingEvent) {
        when (event) {
            is TrackingEvent.LoadTimeEvent -> {
                loadTimeProcessorDelegate.handleEvent(event, paymentSource)
            }
            is TrackingEvent.ScreenTimeEvent -> {
                screenTimeProcessorDelegate.handleEvent(event, paymentSource)
            }
        }
    }
}
