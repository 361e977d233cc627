/*
 * Bundles one member's profile and membership details with nested verification-shield and
 * blue-tick state as immutable values.
 */
package app.dashboard.model

import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.members.data.member.repository.ShieldType

data class MyZalvaraMemberData(
    val displayName: String,
    val profileUrl: String?,
    val memberId: String,
    val membershipType: String,
    val membershipExpiry: String,
    val isPremium: Boolean,
    val isPhotoAdded: Boolean,
    val gender: GenderEnum,
    val verificationData: VerificationData,
    val blueTickData: BlueTickData
) {
    /**
     * Defaults give no shield and an empty tooltip list, though tooltipText may still be passed as
     * null.
     */
    data class VerificationData(
        val shieldType: ShieldType? = null,
        val tooltipText: List<String>? = listOf()
    )

    /**
     * BlueTickData() has every flag false and no tooltip text.
     */
    data class BlueTickData(
        val isEnabled: Boolean = false,
        val isExperimentEnabled: Boolean = false,
        val isNotVerified: Boolean = false,
        val tooltipText: String? = null,
        val isNotVerifiedAndNeedResubmission: Boolean = false
    )
}
