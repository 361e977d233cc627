package family.details2

import app.galnorel.GalnoRelRepository
import com.zalvara.android.feature.profile.detail.data.Family
import com.zalvara.android.feature.profile.detail.data.Footer
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.SectionData

/**
 * Converts [Family] information into a profile detail [Section].
 *
 * **Responsibilities**
 * - Take a [Family] object + the raw section list (`list`).
 * - Extract sub-values (cultural values, parents’ details, siblings, location, affluence level).
 * - Build a [SectionData] entry for each field.
 * - Insert them into a new [Section] with `section = "familyDetailsv4"`.
 *
 * @param familyAffluenceUsecase Provides the map from affluence levels to their descriptions.
 */
class FamilyDetailsMapper(
    private val familyAffluenceUsecase: GalnoRelRepository
) {
    /**
     * Formats a comma-separated string by splitting and trimming each value with a newline.
     *
     * @param input Raw comma-separated string (e.g., "Physics,Villages,North India").
     * @return Formatted string where each value is separated by comma and newline (e.g.,
     * "Physics,\nVillages,\nNorth India").
     */
    private fun formatCommaList(input: String): String = buildString {
        // Empty segments are kept, so "A,,B" becomes "A,\n,\nB"; only the spaces around each value
        // are dropped.
        append(
            input.split(',').joinToString(",\n") { it.trim() }
        )
    }

    /**
     * Builds a detailed family-values [Section] based on [Family] info and the raw section list.
     *
     * @param family The user’s [Family] model containing details like parents, siblings, and affluence
     * level.
     * @param list The complete list of [Section] objects.
     * @return A newly created [Section] with `section = "familyDetailsv4"` and its attributes, or
     * `null` if `familyDetailsv3` is not found or every family field is empty.
     */
    fun buildFamilyDetailsSection(family: Family?, list: List<Section>): Section? {
        val familySectionData = mutableListOf<SectionData>()
        val index =
            list.indexOfFirst { it.section == "familyDetailsv3" }
        // indexOfFirst gives -1 when there is no "familyDetailsv3" section, getOrNull turns that
        // into null, and no section is built.
        val oldSection = list.getOrNull(index) ?: return null
        // A null family skips this check and the field block below, so the result has no entries
        // but still keeps the old footer, properties and title.
        family?.let {
            // Only fields that are present but empty count here; missing fields do not
            if (it.culturalValues?.isEmpty() == true && it.typeOfFamily?.isEmpty() == true
                && it.parentsDetails?.isEmpty() == true && it.siblingsDetails?.isEmpty() == true
                && it.location?.isEmpty() == true && it.affluenceLevel?.isEmpty() == true
            ) {
                return null
            }
        }

        // This stays the old section's footer unless the affluence branch replaces it.
        var familyFooter = oldSection.footer
        val categoryMap = familyAffluenceUsecase.getCategoryMap()
        // This map stays empty unless an affluence level is present.
        val footerList = mutableMapOf<String, String>()
        family?.let {
            if (!it.culturalValues.isNullOrEmpty()) {
                familySectionData.add(
                    SectionData(
                        null,
                        "",
                        "chip",
                        it.culturalValues,
                        null
                    )
                )
            }
            if (!it.typeOfFamily.isNullOrEmpty()) {
                familySectionData.add(
                    SectionData(
                        null,
                        "",
                        "chip",
                        it.typeOfFamily,
                        null
                    )
                )
            }
            if (!it.parentsDetails.isNullOrEmpty()) {
                familySectionData.add(
                    SectionData(
                        null, "Parents’ Details",
                        null, formatCommaList(it.parentsDetails),
                        "duo_info"
                    )
                )
            }
            if (!it.siblingsDetails.isNullOrEmpty()) {
                familySectionData.add(
                    SectionData(
                        null, "No. of Siblings",
                        null, formatCommaList(it.siblingsDetails), "buddies"
                    )
                )
            }
            if (!it.location.isNullOrEmpty()) {
                familySectionData.add(
                    SectionData(
                        null, "Family Location",
                        null, it.location, "location"
                    )
                )
            }
            if (!it.affluenceLevel.isNullOrEmpty()) {
                // Keys are matched in lower case, and the first entry of the matched list is shown
                // after the bolded level.
                val subList = categoryMap?.get(it.affluenceLevel.lowercase())
                val description =
                    "<b>${it.affluenceLevel}</b>" + (subList?.firstOrNull()?.let { first -> " - $first" } ?: "")
                familySectionData.add(
                    SectionData(
                        null, "Family Financial Status",
                        null, description, "family_status_info"
                    )
                )
                // Only an explicit "false" value counts; a missing property or properties map
                // keeps the old footer.
                val gamificationDisabled =
                    oldSection.properties?.get("is_gamified") == "false"
                if (gamificationDisabled) {
                    familyFooter = Footer(
                        "Show more",
                        null, null, null, null
                    )
                }
                // Every entry except the last goes into the footer sublist
                subList?.forEachIndexed { index, familyTag ->
                    if (index != subList.size - 1)
                        // Keys follow list position, so ["a","b","c"] gives footerSublist0="a" and
                        // footerSublist1="b". This index shadows the outer one.
                        footerList["footerSublist$index"] = familyTag
                }
            }
        }

        val resultSection = Section(
            data = familySectionData,
            footer = familyFooter,
            properties = oldSection.properties,
            section = "familyDetailsv4",
            title = oldSection.title,
            extras = footerList
        )
        // indexOf returns the same position that indexOfFirst found, so the new section takes the
        // old section's place in list as its priority.
        resultSection.priority = list.indexOf(oldSection)
        return resultSection
    }
}
