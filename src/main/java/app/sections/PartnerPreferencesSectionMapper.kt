/*
 * Builds the partner-preference comparison section for a profile. Each preference row pairs the
 * profile's preferred value with a match flag taken from the score's partner subscores. The rows
 * are sorted matched-first and preceded by a header counting the matches. After the sorted rows
 * come a "Common between the both of you" subheader, one row per matchingData entry and an
 * optional astro item. The member's stored image is attached only when their photograph status is
 * one of four listed values.
 */
package app.sections

import app.member.profile.MemberRepository
import text.trimEachWord
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileTypeDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.sanitizeSectionData
import gender.toObjectPronoun
import gender.toPossessivePronoun
import profilesection.getIconNameForKey

class PartnerPreferencesSectionMapper(
    private val sectionName: String = "partnerPreferencesComparisonWithDetails"
) {

    fun toPartnerPreferencesSection(
        memberRepository: MemberRepository,
        profile: ProfileTypeDao?
    ): ProfileSection? {
        profile ?: return null

        // The viewed profile's gender drives every pronoun in the texts and, inverted, sets the
        // partnerGender field.
        val gender = profile.basic.genderEnum

        // When presentationData is null no preference rows are built, so total is 0 and no header
        // is added, though common rows may still follow.
        val pp = profile.presentationData
        // score may be null, in which case every flag below defaults to false and the header
        // counts 0 matches.
        val score = profile.score

        // Subscores flags keyed by label
        val partner = score?.partner
        // Every label maps to a non-null flag, and a missing partner block or subscore counts as
        // false. The keys must equal the lookup strings used below exactly, because a mismatched
        // lookup returns null. A null flag is not counted as matched and sorts ahead of matched
        // rows.
        val isMatch: Map<String, Boolean> = buildMap {
            put("Age", partner?.age ?: false)
            put("Height", partner?.height ?: false)
            put("Marital Status", partner?.maritalStatus ?: false)
            put("Children", partner?.children ?: false)
            put("Ethnicity", partner?.ethnicity ?: false)
            // The Religion / Community flag comes from the caste subscore. Likewise City uses
            // district, Profession Area uses industry and Working As uses occupation.
            put("Religion / Community", partner?.caste ?: false)
            put("Mother Tongue", partner?.motherTongue ?: false)
            put("Manglik", partner?.manglik ?: false)
            put("Gotra", partner?.gotra ?: false)
            put("Country Living in", partner?.country ?: false)
            put("State Living in", partner?.state ?: false)
            put("City Living in", partner?.district ?: false)
            put("Country Grewup in", partner?.grewUpIn ?: false)
            put("Residency Status", partner?.residencyStatus ?: false)
            put("Education", partner?.education ?: false)
            put("Working With", partner?.workingWith ?: false)
            put("Profession Area", partner?.industry ?: false)
            put("Working As", partner?.occupation ?: false)
            put("Family Values", partner?.familyValues ?: false)
            put("Diet", partner?.diet ?: false)
            put("Annual Income", partner?.income ?: false)
        }

        // All 21 preference rows share the LIST_DETAIL type.
        val detailType = SectionData.SectionDataType.LIST_DETAIL
        // sortedWith is stable, so rows keep this order within each group; with the true/false
        // flags set above, matched rows come first. For example, Age false, Height true and Diet
        // true sort to Height, Diet, Age. The list stays mutable because the common and astro rows
        // are appended after sorting, so they stay at the end, unsorted.
        val preferenceItems = buildList {
            if (pp != null) {
                add(
                    SectionData(
                        text = pp.displayAge,
                        title = "Age",
                        match = isMatch["Age"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayHeight,
                        title = "Height",
                        match = isMatch["Height"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayMaritalStatus,
                        title = "Marital Status",
                        match = isMatch["Marital Status"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayChildren,
                        title = "Children",
                        match = isMatch["Children"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayEthnicity,
                        title = "Ethnicity",
                        match = isMatch["Ethnicity"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayCaste,
                        title = "Religion / Community",
                        match = isMatch["Religion / Community"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayMotherTongue,
                        title = "Mother Tongue",
                        match = isMatch["Mother Tongue"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayManglik,
                        title = "Manglik",
                        match = isMatch["Manglik"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayGotra,
                        title = "Gotra",
                        match = isMatch["Gotra"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayCountry,
                        title = "Country Living in",
                        match = isMatch["Country Living in"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayState,
                        title = "State Living in",
                        match = isMatch["State Living in"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayDistrict,
                        title = "City Living in",
                        match = isMatch["City Living in"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayGrewUpIn,
                        title = "Country Grewup in",
                        match = isMatch["Country Grewup in"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayResidencyStatus,
                        title = "Residency Status",
                        match = isMatch["Residency Status"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayEducation,
                        title = "Education",
                        match = isMatch["Education"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayWorkingWith,
                        title = "Working With",
                        match = isMatch["Working With"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayOccupationArea,
                        title = "Profession Area",
                        match = isMatch["Profession Area"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayOccupation,
                        title = "Working As",
                        match = isMatch["Working As"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayFamilyValues,
                        title = "Family Values",
                        match = isMatch["Family Values"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayDiet,
                        title = "Diet",
                        match = isMatch["Diet"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
                add(
                    SectionData(
                        text = pp.displayIncome,
                        title = "Annual Income",
                        match = isMatch["Annual Income"],
                        type = detailType.value
                    ).sanitizeSectionData()
                )
            }
        }.filterNotNull()
            .sortedWith(MatchFlagTieBreakComparator(MatchFlagComparator()))
            .toMutableList()

        val headerItems: MutableList<SectionData> = mutableListOf()

        // These counts are taken before the common rows are appended, so only preference rows
        // enter the header's numbers.
        val total = preferenceItems.size
        // Only rows whose match is exactly true count as matched; false or null do not.
        val matchedCount = preferenceItems.count { it.match == true }

        // With 5 of 21 rows matched the header reads "You Match 5/21 of <possessive> Preferences".
        // With none matched it uses the doesn't-seem-to-match wording instead.
        if (total > 0) {
            // The pronoun is lowercased so it can sit mid-sentence.
            val possessive = gender.toPossessivePronoun().lowercase()
            val compatibilitySummary = if (matchedCount == 0) {
                "Your Profile doesn't seem to match $possessive Partner Preferences"
            } else {
                "You Match $matchedCount/$total of $possessive Preferences"
            }

            // The header sits in its own list, so it precedes the sorted rows and is itself
            // neither counted nor sorted.
            headerItems += SectionData(
                text = compatibilitySummary,
                type = SectionData.SectionDataType.HEADER.value,
            ).sanitizeSectionData()
        }

        // A null derivedText or matchingData is treated as an empty map.
        val matchingData = (profile.derivedText?.matchingData ?: emptyMap())
        if (matchingData.isNotEmpty()) {
            // The subheader is added only when at least one common row follows it.
            preferenceItems += SectionData(text = "Common between the both of you", type = SectionData.SectionDataType.SUBHEADER.value).sanitizeSectionData()


            // Each matchingData key picks the row icon and its value becomes the text; rows keep
            // the map's iteration order.
            for ((key, description) in matchingData) {
                preferenceItems += SectionData(
                    title = "",
                    text = description,
                    leadIcon = key.getIconNameForKey()?.value,
                    type = SectionData.SectionDataType.LIST.value
                ).sanitizeSectionData()
            }

            // The astro item follows the common rows only when showAstro is true; a null horoscope
            // counts as false.
            if(profile.horoscope?.showAstro == true) {
                preferenceItems += buildAstroItem(gender)
            }
        }
        else if(profile.horoscope?.showAstro == true) {
            // Without matching data, the astro item still gets its own subheader, so in this code
            // it never appears without one.
            preferenceItems += SectionData(text = "Common between the both of you",
                type = SectionData.SectionDataType.SUBHEADER.value
            ).sanitizeSectionData()

            preferenceItems += buildAstroItem(gender)
        }

        // The member's photograph status is compared case-insensitively against the lowercased
        // toString of four PhotoStatus values. A null or unlisted status leaves storedImagePath
        // null.
        val photoStatus = memberRepository.getPhotographStatus()
        val storedImagePath = buildList {
            listOf(
                PhotoStatus.SHOW_PHOTO,
                PhotoStatus.PASSWORD,
                PhotoStatus.WHEN_I_CONTACT,
                PhotoStatus.ONLY_WHEN_I_CONTACT,
            ).forEach { status ->
                add(status.toString().lowercase())
            }
        }.let {  statusList ->
            val status = photoStatus?.lowercase()
            // Only a listed status triggers the repository lookup for the stored image path.
            if(statusList.contains(status))
                memberRepository.getStoredImagePath()
            else
                null
        }

        // Header rows go before the sorted preference rows and the appended common rows.
        // partnerGender is FEMALE only for a MALE profile, and any other gender, including FEMALE,
        // yields MALE.
        val section = ProfileSection(
            subTitle = profile.account.displayName,
            title = "You and ${gender.toObjectPronoun().trimEachWord()}",
            sectionName = sectionName ,
            items = (headerItems + preferenceItems).toList(),
            profileGender = gender,
            partnerImagePath = profile.photo.photoDetails?.mediumUrl,
            storedImagePath = storedImagePath,
            partnerGender = if (gender == GenderEnum.MALE) GenderEnum.FEMALE else GenderEnum.MALE,
        )

        return section
    }

    /**
     * Builds the clickable astro row with the ASTRO_INFO icon and an empty title, matching the
     * common rows' empty titles. Both branches that add astro share this row.
     */
    private fun buildAstroItem(gender: GenderEnum) : SectionData {
        return SectionData(
            text = "Check your Astro compatibility with ${gender.toObjectPronoun().trimEachWord()}",
            leadIcon = SectionData.IconNames.ASTRO_INFO.value,
            type = SectionData.SectionDataType.LIST_CLICKABLE.value,
            title = ""
        ).sanitizeSectionData()
    }
}
