/*
 * Builds the newer "Family Details" section from profile.family. The rows are cultural values and
 * family type as chips, then parents, siblings, location and, when resolvable, financial status.
 * The affluence level is looked up in the repository's GalnoRel data. Its first entry goes into
 * the status row, and the other entries except the last go into destinationMap behind a "Show
 * more" footer. When the family prompt should be shown, its footer replaces the "Show more" one.
 */
package app.sections

import app.events2.ErrorCallback
import app.galnorel.GalnoRelRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import com.zalvara.kmm.engagement.profile.data.repository.network.model.sanitizeSectionData
import com.zalvara.kmm.members.family_details.domain.usecase.get_family_affluence_data.GalnoRelStatus
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.GalnoRel
import familydetails.FamilyDetailsPreferences

class FamilyDetailsV2Section(
    private val sectionName: String = "familyDetailsV2",
    private val errorLogger: ErrorCallback,
    private val familyAffluenceUseCase: GalnoRelRepository,
    private val familyDetailsPreferences: FamilyDetailsPreferences
) {

    /**
     * Splits on commas, trims each part and rejoins the parts with ",\n" so each part sits on its
     * own line. For example, "Father - Doctor , Mother - Teacher" gives "Father - Doctor,\nMother
     * - Teacher". Input with no comma comes back trimmed.
     */
    private fun formatLines(input: String): String {
        val parts = input.split(',')
        val stringBuilder = StringBuilder()
        parts.forEachIndexed { index, part ->
            stringBuilder.append(part.trim())
            if (index < parts.size - 1) {
                stringBuilder.append(",\n")
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Lowercases the level and resolves it by enum constant name, so "Elite" maps to elite.
     * valueOf throws for a name with no constant, and that exception is logged and turned into
     * null. A null galnoRel gives null without logging.
     */
    private fun getAffluenceList(
        affluenceLevel: String,
        galnoRel: GalnoRel?
    ): List<String>? {
        return try {
            when (GalnoRelStatus.valueOf(affluenceLevel.lowercase())) {
                GalnoRelStatus.elite -> galnoRel?.elite
                GalnoRelStatus.aspiring -> galnoRel?.aspiring
                GalnoRelStatus.high -> galnoRel?.high
                GalnoRelStatus.middle -> galnoRel?.middle
            }
        } catch (e: Exception) {
            errorLogger.onError(e)
            null
        }
    }

    fun buildFamilyDetailsSection(profile: ProfileResponseModel?): Section2? {

        profile ?: return null

        // A null family skips the section. The emptiness check below treats a null field as not
        // empty, so a family with one null field still yields a section.
        val familyState = profile.family ?: return null
        // Skip the section only when every field is present but empty
        if (familyState.culturalValues?.isEmpty() == true &&
            familyState.typeOfFamily?.isEmpty() == true &&
            familyState.parentsDetails?.isEmpty() == true &&
            familyState.siblingsDetails?.isEmpty() == true &&
            familyState.location?.isEmpty() == true &&
            familyState.affluenceLevel?.isEmpty() == true
        ) return null


        // Rows are appended in display-list order, and the financial status row, when present,
        // always comes last.
        val sectionData = mutableListOf<SectionData>()

        // Cultural values and family type are chips with an empty label.
        sectionData.add(
            SectionData(
                data = familyState.culturalValues,
                label = "",
                type = SectionData.SectionDataType.CHIP.value
            ).sanitizeSectionData()
        )

        sectionData.add(
            SectionData(
                data = familyState.typeOfFamily,
                label = "",
                type = SectionData.SectionDataType.CHIP.value
            ).sanitizeSectionData()
        )

        // Parents and siblings text are split into lines by formatLines.
        sectionData.add(
            SectionData(
                data = familyState.parentsDetails?.let { formatLines(it) },
                label = "Parents\u2019 Details",
                icon = SectionData.IconNames.PARENTS.value
            ).sanitizeSectionData()
        )

        sectionData.add(
            SectionData(
                data = familyState.siblingsDetails?.let { formatLines(it) },
                label = "No. of Siblings",
                icon = SectionData.IconNames.BUDDIES.value
            ).sanitizeSectionData()
        )

        sectionData.add(
            SectionData(
                data = familyState.location,
                label = "Family Location",
                icon = SectionData.IconNames.LOCATION.value,
            ).sanitizeSectionData()
        )
        var bottomAction: Footer? = null

        // Keys are the string form of each entry's list index, for example "0" and "1".
        val destinationMap: MutableMap<String, String> = mutableMapOf()
        // A null or empty affluence level adds neither the status row nor the "Show more" footer.
        familyState.affluenceLevel
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                val affluenceList =
                    getAffluenceList(it, familyAffluenceUseCase.getGalnoRel())
                if (!affluenceList.isNullOrEmpty()) {
                    // Keeps the level's original casing. For example, "High" with list ["a", "b",
                    // "c"] gives "High - a".
                    val section1Data = "$it - ${affluenceList.first()}"
                    sectionData.add(
                        SectionData(
                            data = section1Data,
                            label = "Family Financial Status",
                            icon = SectionData.IconNames.FAMILY_STATUS.value
                        ).sanitizeSectionData()
                    )
                    // All entries but the last go to the "Show more" details
                    affluenceList.forEachIndexed { index, element ->
                        if (index != affluenceList.size - 1) {
                            // For ["a", "b", "c"] this yields {"0": "a", "1": "b"}. The first
                            // entry is included and the last is left out. A one-entry list leaves
                            // the map empty, yet the "Show more" footer is still set.
                            destinationMap[index.toString()] = element
                        }
                    }

                    // This footer carries only its display text.
                    bottomAction = Footer(
                        actionDisplay = "Show more",
                    )
                }
            }

        val isGameFied = familyDetailsPreferences.shouldShowFamilyPrompt(
            isFamilyGamified = familyState.isFamilyGamified ?: false
        )
        // This overwrites any "Show more" footer, while destinationMap is still passed on.
        if (isGameFied) {
            bottomAction = Footer(
                actionDisplay = Footer.FooterAction.AddFamily.actionDisplay,
                actionType = Footer.FooterAction.AddFamily.actionType,
                prompt = "Add your details to see ${profile.basic.displayName}'s family details",
            )
        }

        // An empty destinationMap is sent as null.
        return Section2(
            sectionName = sectionName,
            sectionTitle = "Family Details",
            sectionData = sectionData.toList(),
            sectionProperties = mapOf(SectionPropertiesKeys.IS_GAMIFIED.keyName to "$isGameFied"),
            sectionFooter = bottomAction,
            sectionId = profile.account.id,
            destinationMap = destinationMap.takeIf { it.isNotEmpty() }
        )
    }
}
