package com.zalvara.payments.tracking

import app.events2.EventCallback
import device.DeviceConstants
import javax.inject.Provider
import payment.state.PaymentSessionState

/**
 * A payment event tagged with its project, sent to the tracker with the member and the payment session. No file gives
 * its schema or payload keys: they follow the plans page's other events (PlanTrackingEvents, PaymentPayloadGenerator).
 */
class PaymentGenericTracking(
    private val tracker: EventCallback,
    private val paymentPreference: PaymentSessionState,
    private val deviceConstants: Provider<DeviceConstants>
) : PaymentEventListener {

    enum class ProjectName { VIEW_LIMITED_PLANS }

    override fun onPaymentEvent(eventName: String, triggerPoint: String, projectName: ProjectName) {
        tracker.onEvent(
            mutableMapOf<String, Any?>(
                "event_name" to eventName,
                "trigger_point" to triggerPoint,
                "project_name" to projectName.name.lowercase(),
                "memberlogin" to paymentPreference.getMemberLogin(),
                "session_id" to paymentPreference.getPaymentSessionId(),
                "app_version" to deviceConstants.get().appVersionName,
            ),
            "iglu:com.zalvara/payment_generic_android/jsonschema/1-0-0"
        )
    }
}
