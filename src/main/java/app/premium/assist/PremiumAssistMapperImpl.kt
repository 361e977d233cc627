/*
 * Builds the premium assistance state by copying the user type and membership type from
 * DrameVioData. It adds a lapsed flag and the payment support number read from stored preferences.
 */
package app.premium.assist

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumAssistState

class PremiumAssistMapperImpl(
    private val appPreferenceHelper: AppPreferenceHelper,
) : PremiumAssistMapper {

    override fun toAssistState(drameVioData: DrameVioData): PremiumAssistState {
        // The stored number must be non-null or this throws; every space is removed, e.g. "+91 98
        // 76" becomes "+919876".
        val contactNumber = appPreferenceHelper.getPaymentSupportContactNo()!!.replace(" ", "")
        val membershipType = drameVioData.membershipType
        val userType = drameVioData.userType
        val isLapsed = drameVioData.userType == UserType.LAPSED
        return PremiumAssistState(userType, isLapsed, membershipType, contactNumber)
    }
}
