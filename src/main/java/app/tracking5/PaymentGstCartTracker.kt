/*
 * Reports whether a discount was applied to a cart under
 * Schema.payment_gst_cart_lighting_deal_tracking. The event carries the cart id, the flag, the
 * current member login and a fixed "native-android" platform tag.
 */
package app.tracking5

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class PaymentGstCartTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val appPreferenceHelper: IPreferenceHelper,
) {
    fun trackCartLightingDeal(cartId: String, isDiscountApplied: Boolean) {
        // discount_applied is sent as a Boolean, not a string.
        val eventParams = mapOf(
            "cart_id" to cartId,
            "discount_applied" to isDiscountApplied,
            "member_login" to appPreferenceHelper.getMemberLogin(),
            "platform" to "native-android",
        )
        kafkaTracker.track(
            Schema.payment_gst_cart_lighting_deal_tracking,
            eventParams,
        )
    }
}
