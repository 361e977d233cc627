package profilecompletion

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEmploymentDetailsCardData
import app.member.profile.MemberPreferenceEntryPort

class EmploymentStatusCardProvider(private val memberPreferenceEntryPort: MemberPreferenceEntryPort) :
    CompleteProfileCardProvider<ICompleteYourProfileCardData> {

    /**
     * Eligible when the member is not "Non Working" and either occupation or working-with is
     * blank. A null working-with therefore always qualifies.
     */
    override fun isEligible(): Boolean {
        return "Non Working" != memberPreferenceEntryPort.getWorkingWith2() &&
                (memberPreferenceEntryPort.getOccupation2().isNullOrBlank() ||
                        memberPreferenceEntryPort.getWorkingWith2().isNullOrBlank())
    }

    override suspend fun createCard(): ICompleteYourProfileCardData {
        return NoEmploymentDetailsCardData(memberPreferenceEntryPort)
    }
}
