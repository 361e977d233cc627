/*
 * Holds the values one inbox profile card shows. profileId overrides the BannerItem member, so a
 * card can be used wherever a BannerItem is expected.
 */
package app.inbox.card

import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.feature.profile.detail.data.BorderType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.PhotoStatus

/**
 * Being a data class, equality and copy cover every constructor field, so two cards with the same
 * profileId but any other differing field are unequal.
 */
data class InboxProfileCardData(
    override val profileId: String,

    val membershipTag: String,
    val isRecentlyJoined: Boolean,
    val displayPicture: String?,
    val displayName: String,
    val subInfo: String,
    val gender: GenderEnum,
    val timestampText: String,
    val message: String?,
    val twoPartyPay: String?,

    //Photo Status
    val photoRequestStatus:PhotoStatus?,
    val photoStatus: PhotoStatus,

    val profileInfoText:String?,
    val borderType:BorderType?,

    val receivedNew:Boolean,
    val maskedPhone: String, // Field to hold the masked phone number

    val profileOptionsMenu : List<ProfileMenu>,
    val canCommunicate: Boolean
) : BannerItem()
