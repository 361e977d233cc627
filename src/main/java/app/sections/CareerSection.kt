/*
 * Builds the "Career & Education" profile section from a profile response, and returns null when
 * there is no profile. The company and college rows are filled only for premium members. Other
 * members get empty strings for those rows, an upgrade footer and a LOCKED property of "true". The
 * income row holds either the annual income alone or a combined self and family income text.
 */
package app.sections

import app.member.profile.MemberRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import com.zalvara.kmm.engagement.profile.data.repository.network.model.sanitizeSectionData

class CareerSection(private val sectionName: String = "educationAndCareer") {

    /**
     * Joins two college names with ", " only when both are non-blank. Otherwise it returns
     * college1 if that is non-blank, and college2 as it is in all other cases. For example, ("A",
     * "B") gives "A, B", ("A", "  ") gives "A", and (null, "  ") gives "  ".
     */
    private fun joinColleges(college1: String?, college2: String?): String? {
        return when {
            !college1.isNullOrBlank() && !college2.isNullOrBlank() -> "$college1, $college2"
            !college1.isNullOrBlank() -> college1
            else -> college2
        }
    }

    fun buildCareerSection(member: MemberRepository, profile: ProfileResponseModel?): Section2? {
        profile ?: return null

        val isPremium = member.getIsMemberPremium()
        val derivedAnnualIncome = profile.profession?.derivedAnnualIncome
        // Non-premium members get "" rather than null here. The trim only strips the ends of the
        // joined text: " A, B " becomes "A, B", but spaces around the comma stay.
        val collegeName = if (isPremium) {
            joinColleges(profile.education?.college1, profile.education?.college2)?.trim()
        } else ""
        val companyName = if (isPremium) {
            profile.profession?.employer
        } else ""
        // Rows are appended in a fixed order: profession, company, income, qualification,
        // education field, college. The list is mutable so the later rows can be added after the
        // income text is decided.
        val sectionData = mutableListOf(
            SectionData(
                data = profile.profession?.derivedCareer,
                icon = SectionData.IconNames.BAG.value,
                label = "Profession"
            ).sanitizeSectionData(),
            SectionData(
                data = companyName,
                icon = SectionData.IconNames.COMPANY.value,
                label = "Company Name"
            ).sanitizeSectionData()
        )

        // Starts as the annual income. It is replaced only when family income may be shown and
        // both the own and family values are non-blank. For example, "10L" and "20L" give "Self :
        // 10L\nFamily : 20L". That combined text uses derivedIncome, not derivedAnnualIncome.
        var incomeData = derivedAnnualIncome

        // Show both own and family income when the family income may be shown
        if (profile.family?.canShowFamilyIncome == true) {
            val derivedIncome = profile.profession?.derivedIncome
            if (!derivedIncome.isNullOrBlank() && !profile.family?.familyIncome.isNullOrBlank()) {
                incomeData = "Self : $derivedIncome\nFamily : ${profile.family?.familyIncome}"
            }
        }
        sectionData.add(
            SectionData(
                data = incomeData,
                icon = SectionData.IconNames.MONEY.value,
                label = "Annual Income"
            ).sanitizeSectionData()
        )
        sectionData.add(
            SectionData(
                data = profile.education?.displayEducation,
                icon = SectionData.IconNames.DEGREE.value,
                label = "Highest Qualification"
            ).sanitizeSectionData()
        )
        sectionData.add(
            SectionData(
                data = profile.education?.educationStream,
                icon = SectionData.IconNames.EDUCATIONAL_FIELD.value,
                label = "Education Field"
            ).sanitizeSectionData()
        )
        sectionData.add(
            SectionData(
                data = collegeName,
                icon = SectionData.IconNames.COLLEGE.value,
                label = "College Name"
            ).sanitizeSectionData()
        )
        // The upgrade footer is attached only for non-premium members, and premium members get no
        // footer.
        val bottomAction: Footer? = if (!isPremium) {
            Footer(
                actionDisplay = Footer.FooterAction.UpgradeForEducationCareer.actionDisplay,
                actionType = Footer.FooterAction.UpgradeForEducationCareer.actionType,
                prompt = "To unlock Company & College name",
                actionData = Footer.FooterAction.UpgradeForEducationCareer.actionData
            )
        } else null
        // The section is keyed by the profile's account id. LOCKED is the text form of !isPremium,
        // so it is "true" exactly when the company and college rows were left blank.
        return Section2(
            sectionData = sectionData.toList(),
            sectionName = sectionName,
            sectionTitle = "Career & Education",
            sectionId = profile.account.id,
            sectionFooter = bottomAction,
            sectionProperties = mapOf(SectionPropertiesKeys.LOCKED.keyName to "${!isPremium}")
        )
    }
}
