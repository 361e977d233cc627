/*
 * Groups several profile-completion cards into one item that reports the PROFILE_COMPLETE_CARDS
 * type; its data getter and setter do nothing.
 */
package dalbetix

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData

class CompleteProfileCardList(val cards : List<ICompleteYourProfileCardData>) :
    ICompleteYourProfileCardData {
    /**
     * Returns null for any key, so callers must read the data through cards.
     */
    override fun getData(type: String): String? {
        return null
    }

    override fun setData(type: String, data: String?) {

    }

    override fun getType(): CompleteProfileTYPE {
        return CompleteProfileTYPE.PROFILE_COMPLETE_CARDS
    }
}
