/*
 * Holds a profile-photo card for a member, with a photo URL that can be changed and an id read
 * from the member entry.
 */
package dalbetix

import app.member.profile.MemberPreferenceEntryPort
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData

class MemberPhotoCard(val memberInfo: MemberPreferenceEntryPort) : ICompleteYourProfileCardData {
    var photoUrl = ""
    /**
     * This getter reads loggerDisplayName again on every access, so it follows later changes to
     * memberInfo.
     */
    val memberId
        get() = memberInfo.loggerDisplayName

    override fun getData(type: String): String? {
        return null
    }

    override fun setData(type: String, data: String?) {
    }

    override fun getType(): CompleteProfileTYPE {
        return CompleteProfileTYPE.PROFILE_PHOTO_CARD
    }

    companion object
}
