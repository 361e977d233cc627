package futuremapper

import app.membership.MembershipStatusData
import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.FutureMembershipDataState

/** One item per plan bought to start after the current one; none for a member with no user type. */
class ResponseToFutureMembershipDataStateMapper {
    fun map(drameVioData: DrameVioData): List<FutureMembershipDataState> {
        val userType = drameVioData.userType ?: return emptyList()
        return drameVioData.futureMembershipInfo.map {
            FutureMembershipDataState(
                it.name,
                it.validFrom,
                it.validTill,
                MembershipStatusData(userType, it.renewalDays, drameVioData.membershipType, false, isFutureMembership = true)
            )
        }
    }
}
