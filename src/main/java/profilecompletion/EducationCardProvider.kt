/*
 * Decides whether to offer the college card and builds it from the member's stored college. A
 * member qualifies only when their education matches none of the three listed levels and both
 * college and collegePref are null or blank.
 */
package profilecompletion

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CollegeCardData
import app.member.profile.MemberPreferenceEntryPort

class EducationCardProvider(
    private val memberPreferenceEntryPort: MemberPreferenceEntryPort
) : CompleteProfileCardProvider<ICompleteYourProfileCardData> {

    companion object {
        private val educationLevels = arrayOf(
            "High school",
            "Less than high school",
            "Trade school"
        )
    }

    override fun isEligible(): Boolean {
        var level = true
        educationLevels.forEach { levelItem ->
            if (memberPreferenceEntryPort.education?.contains(levelItem) == true) {
                level = false
            }
        }

        val collegeOne = !memberPreferenceEntryPort.college.isNullOrBlank()
        val pref = !memberPreferenceEntryPort.collegePref.isNullOrBlank()
        return if (level && !collegeOne && !pref) true else false

    }


    override suspend fun createCard(): ICompleteYourProfileCardData {
        return CollegeCardData(memberPreferenceEntryPort.college)
    }
}
