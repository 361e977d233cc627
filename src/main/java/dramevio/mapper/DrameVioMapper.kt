/*
 * Turns a network Data response into DrameVioData. When the response has status code 303 and
 * ptp_applicable is true, only that flag and the membership type are taken from it, and every
 * other field gets a fixed empty default. Otherwise each nullable field is copied with a fallback.
 * The membership type comes from showOrderSummary and isVip. The header offer details come from
 * the injected OfferHeaderResolver, which is called only on the second path.
 */
package dramevio.mapper

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Contacts
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Data
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.MembershipInfo
import premium.offer.OfferHeaderResolver
import premium.offer.RequestDTO

class DrameVioMapper(
    private val getHeaderOfferDetails: OfferHeaderResolver
) {

    fun map(response: Data): DrameVioData {
        val isPtpApplicable = isPtpApplicable(response)
        return when {
            isPtpApplicable -> {

                // Fixed defaults: no user type, no banners, zero contacts, empty strings and
                // lists, and no header offer, so the resolver is never called here.
                DrameVioData(
                    isPtpApplicable = isPtpApplicable,
                    userType = null,
                    membershipType = resolveMembershipType(response),
                    bannerDetails = emptyList(),
                    contacts = Contacts(0, 0),
                    fgImage = "",
                    isVipRenewalRequested = false,
                    membershipData = MembershipInfo(),
                    futureMembershipInfo = emptyList(),
                    sequence = emptyList(),
                    trackParams = null,
                    isZalvaraCareDefault = false,
                    refundTooltip = "",
                    autoOpenOrderSummary = false,
                    headerOfferDetails = null
                )
            }
            else -> {
                // Missing fields fall back to empty values, with two exceptions.
                // autoOpenOrderSummary defaults to true but is forced to false for Silver.
                // current_time becomes 0 when it is null or not an Int, such as "abc" or a value
                // past Int.MAX_VALUE.
                DrameVioData(
                    isPtpApplicable = isPtpApplicable,
                    userType = UserType.fromValue(response.userType),
                    membershipType =  resolveMembershipType(response),
                    bannerDetails = response.bannerDetails
                        ?: emptyList(),
                    contacts =  response.contacts
                        ?: Contacts(0,0),
                    fgImage =  response.fgImage
                        ?: "",
                    isVipRenewalRequested =  response.isVipRenewalRequested
                        ?: false,
                    membershipData =  response.membershipInfo
                        ?: MembershipInfo(),
                    futureMembershipInfo =  response.futureMembershipInfo
                        ?: emptyList(),
                    sequence =  response.sequence
                        ?: emptyList(),
                    trackParams = response.trackParams,
                    isZalvaraCareDefault = response.isZalvaraCareDefault
                        ?: false,
                    refundTooltip = response.refundTooltip
                        ?: "",
                    autoOpenOrderSummary = (response.auto_open_order_summary ?: true) && resolveMembershipType(response) != MembershipType.Silver,
                    headerOfferDetails = getHeaderOfferDetails.resolve(RequestDTO(response.current_time?.toIntOrNull() ?: 0, response.offer_details)).headerOfferDetails
                )
            }
        }
    }

    private fun resolveMembershipType(response: Data): MembershipType {
        // Nulls count as showOrderSummary false and isVip true. Both null gives VIP,
        // showOrderSummary false with isVip false gives Silver, and showOrderSummary true gives
        // Other whatever isVip holds.
        if (!(response.showOrderSummary ?: false) && (response.isVip ?: true)) {
            return MembershipType.VIP
        } else if (!(response.showOrderSummary ?: false)) {
            return MembershipType.Silver
        }
        return MembershipType.Other
    }

    private fun isPtpApplicable(response: Data): Boolean {
        // A null ptp_applicable counts as false, so a 303 alone is not enough.
        return response.status_code == 303 && (response.ptp_applicable ?: false)
    }
}
