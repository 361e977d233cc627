/*
 * Helpers for the pay-to-stay flow: clearing stored preference keys, such as those from
 * getElnoLiaKeys, building the stoppage text and launching payment with fixed tracking values.
 */
package elnolia

import android.content.Context
import android.content.SharedPreferences
import com.zalvara.android.data.network.models.dashboard.response.ElnoLiaStoppageInfo
import com.zalvara.android.utils.PaymentUtils
import di.factories.TrackingParams
import payment.launch.PaymentLauncher

fun clearPreferences(preferences: SharedPreferences, keys: List<String>) {
    with(preferences.edit()) {
        // One editor removes each key and applies after every removal; an empty list leaves
        // preferences unchanged.
        keys.forEach {
            remove(it)
            apply()
        }

    }
}

/**
 * Builds the main text for stoppage layer
 */
fun buildStoppageText(elnoLiaStoppageInfo: ElnoLiaStoppageInfo): String {
    // A null regStoppageInfo or null part becomes empty, so all null gives just "\n"; txt_1 and
    // formatted_text are joined with no space.
    return elnoLiaStoppageInfo.regStoppageInfo?.txt_1.orEmpty() + elnoLiaStoppageInfo.regStoppageInfo?.formatted_text.orEmpty() + "\n" + elnoLiaStoppageInfo.regStoppageInfo?.txt_2.orEmpty()
}

/**
 * holds all the pay to stay keys
 */
fun getElnoLiaKeys() = listOf(
    "pay_to_stay_time_left",
    "pay_to_stay_timer_count_down",
    "pay_to_stay_stoppage_calendar_text",
    "pay_to_stay_stoppage_main_text",
    "pay_to_stay_stoppage_description",
    "pay_to_stay_stoppage_cta_text",
    "pay_to_stay_strip_main_text",
    "pay_to_stay_strip_description",
    "pay_to_stay_strip_cta_text",
    "pay_to_stay_banner_image",
    "pay_to_stay_layer_color",
    "pay_to_stay_header_text",
    "pay_to_stay_stoppage_reg_description_highlight",
    "pay_to_stay_reg_stoppage_description",
    "pay_to_stay_strip",
    "pay_to_stay_payment_stoppage",
    "pay_to_stay_bucket"
)

/**
 * Launches the payment flow
 */
fun launchPaymentFlow(context: Context, paymentSource: String, paymentsFlowLauncher: PaymentLauncher) {
    // paymentSource fills the first and sixth positions beside a fixed page name; the other slots
    // are empty strings or null.
    val trackingParams =  TrackingParams(
            paymentSource,
            "pay_to_stay_reg_stop_page",
            "",
            "",
            "",
            paymentSource,
            null,
            null)
    // The same paymentSource is passed directly and inside the referral model built with
    // "go_premium_now".
    paymentsFlowLauncher.launchPayment(context, paymentSource,
            PaymentUtils.getPaymentReferralModel(trackingParams, "go_premium_now")
    )
}
