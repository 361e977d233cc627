/*
 * Builds the basic-details section of a profile as an ordered list of rows: short chips first (who
 * manages the profile, the username as a copyable ID, the age and, when present, the height), then
 * eight labeled rows with icons. Premium status decides two things together: whether the birth
 * date is shown or masked, and whether the section carries an upgrade footer and a true LOCKED
 * property.
 */
package app.sections

import app.member.profile.MemberRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileTypeDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import com.zalvara.kmm.engagement.profile.data.repository.network.model.sanitizeSectionData

class BasicDetailsSectionBuilder(private val sectionName: String = "basicDetails") {

    fun build(member: MemberRepository, profile: ProfileTypeDao?): ProfileSection? {
        // A missing profile yields no section; appearance and presentation data may still be null
        // and are handled row by row below.
        if (profile == null) return null

        val account = profile.account
        val basic = profile.basic
        val appearance = profile.appearance
        val presentation = profile.presentationData
        val isPremium = member.isMemberPremium

        // rawData keeps the order in which rows are appended here, so moving an add call moves
        // that row within the section.
        val basicData = mutableListOf<SectionData>()

        // Managed by "postedBy"
        basicData.add(
            SectionData(label = "", data = "Managed by ${account.postedBy}", type = SectionData.SectionDataType.CHIP.value).sanitizeSectionData()
        )

        // ID
        basicData.add(
            SectionData(label = "", data = "ID: ${basic.username}", type = SectionData.SectionDataType.CHIP_WITH_ICON.value, icon = SectionData.IconNames.COPY.value).sanitizeSectionData()
        )

        // Age
        basicData.add(
            SectionData(label = "", data = "${basic.age} yrs old", type = SectionData.SectionDataType.CHIP.value).sanitizeSectionData()
        )

        // Height
        appearance?.let {
            // The height chip is only added when appearance data exists, so the section starts
            // with three or four chips.
            basicData.add(
                SectionData(label = "", data = "Height - ${it.height}", type = SectionData.SectionDataType.CHIP.value).sanitizeSectionData()
            )
        }

        // Premium members see the sign joined to the birth date, so sign "Leo" gives "Leo, Born "
        // followed by the date; with a blank sign only the date string remains, and with no
        // presentation data both parts fall back to empty, giving an empty text. Non-premium
        // members get a masked date carrying a {{lock}} token.
        val dobText = if (isPremium) {
            val dob = presentation?.dateOfBirth ?: ""
            val sign = presentation?.sunSign ?: ""
            if (!sign.isNullOrBlank()) "$sign, Born $dob" else dob
        } else {
            "Born on ✱✱/✱✱/✱✱✱✱ {{lock}}"
        }

        // These fields are null whenever presentation is missing; only the Lives in row passes
        // "Not Specified" to sanitizeSectionData.
        listOf(
            SectionData(
                label = "Birth Date",
                data = dobText,
                icon = SectionData.IconNames.DOB.value
            ).sanitizeSectionData(),

            SectionData(
                label = "Marital Status",
                data = presentation?.maritalStatus,
                icon = SectionData.IconNames.RING.value
            ).sanitizeSectionData(),

            SectionData(
                label = "Lives in",
                data = presentation?.livesIn,
                icon = SectionData.IconNames.LOCATION.value
            ).sanitizeSectionData("Not Specified"),

            SectionData(
                label = "Grew up in",
                data = presentation?.grewUpIn,
                icon = SectionData.IconNames.HOME.value
            ).sanitizeSectionData(),

            SectionData(
                label = "Religion & Mother Tongue",
                data = presentation?.religionLanguage,
                icon = SectionData.IconNames.BOOK.value
            ).sanitizeSectionData(),

            SectionData(
                label = "Community",
                data = presentation?.casteSubCaste,
                icon = SectionData.IconNames.BUDDIES.value
            ).sanitizeSectionData(),

            SectionData(
                label = "Gothra",
                data = presentation?.gotra,
                icon = SectionData.IconNames.FLOW.value
            ).sanitizeSectionData(),

            SectionData(
                label = "Diet Preferences",
                data = presentation?.diet,
                icon = SectionData.IconNames.SPOONS.value
            ).sanitizeSectionData()
        ).forEach(basicData::add)

        // Non-premium members get the UpgradeForBasicInfo footer with its action text replaced by
        // "To unlock Birth date" and its other fields kept; premium members get no footer.
        return ProfileSection(
            rawData = basicData.toList(),
            footer = if (!isPremium) Footer.FooterAction.UpgradeForBasicInfo.let { footer ->
                Footer(
                    actionDisplay = footer.actionDisplay,
                    actionType = footer.actionType,
                    actionText = "To unlock Birth date",
                    actionData = footer.actionData
                )
            } else null,
            properties = mapOf(
                SectionPropertiesKeys.LOCKED.keyName to (!isPremium).toString(),
            ),
            sectionId = sectionName,
            sectionTitle = "Basic Details",
            memberId = account.memberlogin
        )
    }
}
