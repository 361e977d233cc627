/*
 * Models the DrameVio events as a sealed hierarchy: loading for a UserType, updates and completion
 * that carry DrameVioData, a Start signal, and three navigation requests.
 */
package events

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData

sealed class DrameVioEvent {
    data class Loading(val userType: UserType) : DrameVioEvent()
    data class UpdateState(val drameVioData: DrameVioData) :
        DrameVioEvent()

    data class LoadComplete(val drameVioData: DrameVioData) :
        DrameVioEvent()

    object Start : DrameVioEvent()
    /**
     * Each of these three navigation events carries only a referral string.
     */
    data class LoadPaymentScreen(val referral: String) : DrameVioEvent()
    data class LoadPTP(val referral: String) : DrameVioEvent()
    data class LoadConsumptionPaymentPage(val referral: String) : DrameVioEvent()
}
