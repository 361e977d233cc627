package app.inbox.card

import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

/**
 * Data model for inbox profile cards, second version.
 */
data class InboxProfileCardDataV2(
    override val profileId: String,

    // Common fields
    val membershipTag: String,
    val isRecentlyJoined: Boolean,
    val displayPicture: String?,
    val displayName: String,
    val location: String,
    val gender: GenderEnum,
    val timestampText: String,
    val message: String?,
    val twoPartyPay: String?,

    // Two Party Pay flag
    val isTwoPartyPay: Boolean,

    // Photo status
    val photoRequestStatus: PhotoStatus?,
    val photoStatus: PhotoStatus,

    // Profile info
    val profileInfoText: String?,
    val borderType: BorderType?,

    val receivedNew: Boolean,
    val maskedPhone: String,

    val profileOptionsMenu: List<ProfileMenu>,
    val canCommunicate: Boolean,

    val showNewMessageUI: Boolean,

    val age_height: String,
    val profession: String,
    val caste: String,

    // Super profile indicator
    val isSuper: Boolean,

    // Blue Tick verification data
    val blueTickData: BlueTickVerificationData?
) : BannerItem()
