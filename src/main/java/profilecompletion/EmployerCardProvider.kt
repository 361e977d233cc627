/*
 * Offers the employer card to members whose workingWith is not exactly "Non Working" and whose
 * employer and employerPref are both null or blank. It then sets the card's hint type from
 * occupation and workingWith.
 */
package profilecompletion

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.EmployerCardData
import app.member.profile.MemberPreferenceEntryPort

class EmployerCardProvider(private val memberPreferenceEntryPort: MemberPreferenceEntryPort) :
    CompleteProfileCardProvider<ICompleteYourProfileCardData> {

    override fun isEligible(): Boolean {
        // A null workingWith differs from "Non Working", so it counts as working.
        val workingWith = "Non Working" != memberPreferenceEntryPort.workingWith
        val locationPref = !memberPreferenceEntryPort.employerPref.isNullOrBlank()
        val employerPref = !memberPreferenceEntryPort.employer.isNullOrBlank()
        return workingWith && !employerPref && !locationPref
    }

    override suspend fun createCard(): ICompleteYourProfileCardData {
        val employerCardData = EmployerCardData(memberPreferenceEntryPort.employer)
        // toString turns a null value into the text "null", which never contains "Business", so
        // null values pick the second hint.
        try {
            // A separate hint is used when the occupation or working-with value mentions business.
            if (memberPreferenceEntryPort.occupation.toString().contains("Business")
                || memberPreferenceEntryPort.workingWith.toString().contains("Business")
            )
                employerCardData.updateHintType(488)
            else
                employerCardData.updateHintType(435)
        } catch (e: Exception) {
            // A failure while setting the hint is only printed, and the card is still returned.
            e.printStackTrace()
        }
        return employerCardData
    }
}
