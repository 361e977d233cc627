/*
 * Builds a "Family Details" section with a single row holding the derived family details text, and
 * returns null when there is no profile. FamilyDetailsPreferences decides whether to show an
 * add-your-details footer. The same decision is stored as the IS_GAMIFIED property.
 */
package app.sections

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import com.zalvara.kmm.engagement.profile.data.repository.network.model.sanitizeSectionData
import familydetails.FamilyDetailsPreferences

class FamilyDetailsSection(
    private val sectionName: String = "familyDetails",
    private val familyDetailsPreferences: FamilyDetailsPreferences
) {

    fun buildFamilySection(profile: ProfileResponseModel?): Section2? {
        profile ?: return null

        // The single row has no label or icon, only the details text.
        val sectionData = mutableListOf<SectionData>().apply {
            add(
                SectionData(
                    data = profile.derivedText?.familyDetails?.details,
                ).sanitizeSectionData()
            )
        }

        // A missing isFamilyGamified flag is passed as false. The returned decision drives both
        // the footer and the IS_GAMIFIED property.
        val isGameFied = familyDetailsPreferences.shouldShowFamilyPrompt(
            isFamilyGamified = profile.derivedText?.familyDetails?.isFamilyGamified ?: false
        )
        // The prompt names the viewed profile's display name.
        val bottomPrompt = if (isGameFied) {
            Footer(
                actionDisplay = Footer.FooterAction.AddFamily.actionDisplay,
                actionType = Footer.FooterAction.AddFamily.actionType,
                prompt = "Add your details to see ${profile.basic.displayName}'s family details",
            )
        } else null


        return Section2(
            sectionName = sectionName,
            sectionTitle = "Family Details",
            sectionData = sectionData.toList(),
            sectionProperties = mapOf(SectionPropertiesKeys.IS_GAMIFIED.keyName to "$isGameFied"),
            sectionFooter = bottomPrompt,
            sectionId = profile.account.id,
        )

    }
}
