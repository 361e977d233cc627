/*
 * Offers the employment card when workingWith is not exactly "Non Working" and either occupation
 * or workingWith is null or blank. For example, a null workingWith with an occupation set
 * qualifies. The card is built from the whole preference port.
 */
package profilecompletion

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.EmploymentCardData
import app.member.profile.MemberPreferenceEntryPort

class EmploymentStatusCardProvider(private val memberPreferenceEntryPort: MemberPreferenceEntryPort) :
    CompleteProfileCardProvider<ICompleteYourProfileCardData> {

    override fun isEligible(): Boolean {
        return "Non Working" != memberPreferenceEntryPort.workingWith &&
                (memberPreferenceEntryPort.occupation.isNullOrBlank() ||
                        memberPreferenceEntryPort.workingWith.isNullOrBlank())
    }

    override suspend fun createCard(): ICompleteYourProfileCardData {
        return EmploymentCardData(memberPreferenceEntryPort)
    }
}
