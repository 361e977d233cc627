/*
 * Builds a "Conversation Starters" section with one row per value of the profile's derived
 * matching data, each row with the match icon. It returns null when the profile or its derived
 * text is missing.
 */
package app.sections

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.sanitizeSectionData

class MatchingDataSection(private val sectionName: String = "matchingData") {

    fun buildConversationStarters(profile: ProfileResponseModel?): Section2? {
        profile ?: return null

        val matchingData = profile.derivedText
        matchingData ?: return null

        val sectionData = mutableListOf<SectionData>().apply {
            // Only the map's values are used and the keys are ignored. Rows follow the map's
            // iteration order, and an empty map gives a section with no rows.
            matchingData.matchingData.values.forEach {
                add(
                    SectionData(
                        data = it,
                        icon = SectionData.IconNames.MATCH.value,
                    ).sanitizeSectionData()
                )
            }
        }
        return Section2(
            sectionName = sectionName,
            sectionTitle = "Conversation Starters",
            sectionId = profile.account.id,
            sectionData = sectionData.toList(),
        )
    }
}
