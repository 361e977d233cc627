/*
 * Turns a loaded profile into the about-yourself section: one sanitized row holding the about-me
 * text, a title and description built from the profile's basic and account fields, and a LOCKED
 * property that depends on whether the viewing member is premium.
 */
package app.sections

import app.member.profile.MemberRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileTypeDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import com.zalvara.kmm.engagement.profile.data.repository.network.model.sanitizeSectionData

class AboutSectionBuilder(private val sectionName: String = "aboutYourself") {

    /**
     * Returns null when no profile is loaded; LOCKED is the string "true" for non-premium members
     * and "false" for premium ones, and the description reads as the username, then " | Profile
     * Created by ", then postedBy.
     */
    fun build(member: MemberRepository, profile: ProfileTypeDao?): ProfileSection? {
        if (profile == null) return null

        val account = profile.account
        val basic = profile.basic
        val trait = profile.trait
        val isPremium = member.isMemberPremium

        val aboutContent = trait.about_me
        val sectionsAbout = listOf(
            SectionData(data = aboutContent).sanitizeSectionData()
        )

        return ProfileSection(
            rawData = sectionsAbout.toList(),
            properties = mapOf(
                SectionPropertiesKeys.LOCKED.keyName to (!isPremium).toString(),
            ),
            sectionId = sectionName,
            sectionDesc = "${basic.username} | Profile Created by ${account.postedBy}",
            sectionTitle = "About ${basic.displayName}",
            memberId = account.memberlogin
        )
    }
}
