/*
 * Turns a profile's dravoTro tag list into the hobbies section, with one item per tag holding the
 * tag's display text and an icon looked up from its key. It returns null when the profile is null
 * or that list is null or empty.
 */
package app.sections

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileTypeDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import profilesection.getIconNameForKey

class HobbiesSectionMapper(private val sectionName: String = "hobbiesInterests") {

    fun toHobbiesSection(
        profile: ProfileTypeDao?
    ): ProfileSection? {
        profile ?: return null

        val tags = profile.dravoTro?.takeIf { it.isNotEmpty() } ?: return null

        // Null tags are not skipped here and still yield an item whose text is null.
        val items = tags.map { tag ->
            SectionData(
                leadIcon = tag?.tag
                    .getIconNameForKey()
                    ?.value,
                text = tag?.tagDisplay
            )
        }

        return ProfileSection(
            title = "Hobbies & Interests",
            subTitle = profile.account.displayName,
            sectionName = sectionName,
            items = items.toList()
        )
    }
}
