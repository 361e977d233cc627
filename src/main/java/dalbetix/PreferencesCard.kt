/*
 * Copies eight member preference values into a card, and reports the card as incomplete when any
 * copied value is missing or blank.
 */
package dalbetix

import app.member.profile.MemberPreferenceEntryPort
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData

class PreferencesCard(pref: MemberPreferenceEntryPort) : ICompleteYourProfileCardData {
    /**
     * Each property is read once from pref when the card is built, so later changes to pref do not
     * show up here.
     */
    val education: String? = pref.loggerDisplayName
    val age: String? = pref.age
    val occupation: String? = pref.nearestCity
    val income: String? = pref.country
    val height: String? = pref.height
    val motherTongue: String? = pref.motherTongue
    val maritalStatus: String? = pref.educationPref
    val religion: String? = pref.religion

    /**
     * This returns true if any of the eight values is null, empty or only whitespace; for example,
     * an age of "  " with the other seven filled in still gives true.
     */
    fun isIncomplete(): Boolean = age.isNullOrBlank() ||
            education.isNullOrBlank() ||
            height.isNullOrBlank() ||
            motherTongue.isNullOrBlank() ||
            income.isNullOrBlank() ||
            religion.isNullOrBlank() ||
            occupation.isNullOrBlank() ||
            maritalStatus.isNullOrBlank()

    override fun getData(type: String): String? {
        return null
    }

    override fun setData(type: String, data: String?) {

    }

    override fun getType(): CompleteProfileTYPE {
        return CompleteProfileTYPE.PROFILE_PHOTO_CARD
    }
}
