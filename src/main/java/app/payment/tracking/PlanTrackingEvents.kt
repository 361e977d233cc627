/*
 * Builds the event maps for clicks on the plan screen and passes each one, with a schema string,
 * to tracker.onEvent. The consultation, expert and continue buttons share continueButtonSchema,
 * and their maps carry is_button_docked. Bubble and tab clicks share planBubbleSchema and leave
 * that flag out. Every map reads member_login from paymentPreference when it is built, so it holds
 * the value current at the time of the click. Unlike buildPaymentPayload, these maps are not
 * filtered, so a null login stays in the map as a null entry.
 */
package app.payment.tracking

import app.events2.EventCallback
import com.zalvara.payments.screens.pp1.ZalvaraPlanType
import payment.state.PaymentSessionState

class PlanTrackingEvents(
    private val tracker: EventCallback,
    private val paymentPreference: PaymentSessionState
) {

    private val continueButtonSchema = "iglu:com.zalvara/pp1_plan_continue_button_android/jsonschema/1-0-0"

    private val planBubbleSchema = "iglu:com.zalvara/pp1_plan_bubble_android/jsonschema/1-0-0"

    fun trackBookConsultationClick(productCode: String, isButtonDocked: Boolean) {
        tracker.onEvent(
            buildButtonPayload("book_free_consultation_button_clicked", productCode, isButtonDocked),
            continueButtonSchema
        )
    }

    fun trackTalkToExpertClick(productCode: String, isButtonDocked: Boolean) {
        tracker.onEvent(
            buildButtonPayload("talk_to_expert_button_clicked", productCode, isButtonDocked),
            continueButtonSchema
        )
    }

    fun trackContinueClick(productCode: String,isButtonDocked: Boolean) {
        tracker.onEvent(
            buildButtonPayload(eventName = "continue_button_clicked", productCode = productCode, isButtonDocked = isButtonDocked),
            continueButtonSchema,
        )
    }

    fun trackPlanBubbleClick(productCode: String) {
        tracker.onEvent(
            buildBubblePayload("plan_bubble_clicked", productCode),
            planBubbleSchema,
        )
    }

    /**
     * Tab clicks reuse the bubble payload and schema, and only the event name changes with the
     * plan type.
     */
    fun trackPlanTabClick(zalvaraPlanType: ZalvaraPlanType, productCode: String) {
        // This when is an expression, so a new ZalvaraPlanType value needs a branch here before it
        // compiles.
        val eventName =when(zalvaraPlanType){
            ZalvaraPlanType.PREMIUM -> "premium_tab_clicked"
            ZalvaraPlanType.ASSISTED -> "assisted_tab_clicked"
        }
        tracker.onEvent(
            buildBubblePayload(eventName, productCode),
            planBubbleSchema,
        )
    }

    /**
     * All three button events build their maps here, so a key added here reaches every event sent
     * under continueButtonSchema.
     */
    private fun buildButtonPayload(
        eventName: String,
        productCode: String,
        isButtonDocked: Boolean,
    ): MutableMap<String, Any?> =
        mutableMapOf<String, Any?>().apply {
            put("event_name", eventName)
            put("member_login", paymentPreference.getMemberLogin())
            put("product_code", productCode)
            put("is_button_docked", isButtonDocked)
        }

    /**
     * This holds the same keys as buildButtonPayload except is_button_docked, which
     * planBubbleSchema events never carry.
     */
    private fun buildBubblePayload(
        eventName: String,
        productCode: String,
    ): MutableMap<String, Any?> =
        mutableMapOf<String, Any?>().apply {
            put("event_name", eventName)
            put("member_login", paymentPreference.getMemberLogin())
            put("product_code", productCode)
        }

}
