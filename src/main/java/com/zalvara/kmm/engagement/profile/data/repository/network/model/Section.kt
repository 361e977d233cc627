/*
 * Models one profile section read from the network with kotlinx.serialization and shown as a list
 * item. withGenderDetails returns an enriched copy whose extra fields depend on the section name,
 * while two checks read that name and the properties map.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import com.zalvara.kmm.core.helpers.data.GenderEnum
import registration.helpers.GenderMapper
import kotlinx.serialization.Serializable
import app.matches.listing.ListItem

/**
 * Only section and profileId have no default, so serialized input must carry both.
 */
@Serializable
data class Section(
    val data: List<SectionData>? = null,
    val footer: Footer? = null,
    val properties: Map<String, String>? = null,
    val section: String,
    val subtitle: String? = null,
    val title: String? = null,
    val extras: Map<String, String>? = null,
    val profileId: String,
    val profileGender: GenderEnum? = null,
    val memberGender: GenderEnum? = null,
    val profilePicture: String? = null,
    val memberPicture: String? = null,
    val memberDisplayName: String? = null,
    val priority: Int = 0,
) : ListItem {

    // Genders and pictures are only kept for the partner preference comparison section,
    // the display name only for the contact detail section.
    fun withGenderDetails(
        memberGender: String,
        memberPicture: String?,
        profileGender: String,
        profilePicture: String?,
        priority: Int,
        memberDisplayName: String?
    ): Section {
        val isNorsaLioSection = section == "partnerPreferencesComparisonWithDetails"

        // The copy keeps data, footer, titles and maps, always replaces priority and clears fields
        // not meant for this section; a contactDetail section, say, gets its display name but null
        // genders and pictures.
        return copy(
            profileGender = if (isNorsaLioSection) GenderMapper.fromName(profileGender) else null,
            memberGender = if (isNorsaLioSection) GenderMapper.fromName(memberGender) else null,
            profilePicture = if (isNorsaLioSection) profilePicture else null,
            memberPicture = if (isNorsaLioSection) memberPicture else null,
            memberDisplayName = if (section == "contactDetail") memberDisplayName else null,
            priority = priority
        )
    }

    fun isGamified(): Boolean {
        // A null map or missing key yields false; only the exact string true counts.
        return "true" == properties?.get(SectionPropertiesKeys.IS_GAMIFIED.keyName)
    }

    fun isMatchingData(): Boolean {
        return section == "matchingData"
    }
}
