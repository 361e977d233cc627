/*
 * Maps the premium and renew flags to one of four user types.
 */
package app.factory2

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

class Service2 {
    fun resolveUserType(requestDTO: RequestDTO): UserType {
        return when {
            // Renew is checked first, so premium with renew yields ABOUT_TO_LAPSE and never
            // PREMIUM.
            requestDTO.isPremium && requestDTO.isRenew -> UserType.ABOUT_TO_LAPSE
            !requestDTO.isPremium && requestDTO.isRenew -> UserType.LAPSED
            requestDTO.isPremium -> UserType.PREMIUM
            else -> UserType.FREE
        }
    }
}
