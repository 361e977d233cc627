/*
 * Maps an ad provider's dependencies into a profile section: the ad image is the only row, brand,
 * link, type, campaign and a fixed PROFILE screen name go into properties, and the consent texts
 * and native link go into extras.
 */
package app.sections

import app.engagement.contracts.ProfileModuleProvider
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileTypeDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionExtrasKeys
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import com.zalvara.kmm.engagement.profile.data.repository.network.model.sanitizeSectionData

class AdBannerSectionBuilder(private val sectionName: String = "adBannerSection") {

    fun build(adBanner: ProfileModuleProvider?, profile: ProfileTypeDao?): ProfileSection? {
        // No section is built when the provider or its dependencies are missing.
        val adData = adBanner?.dependencies ?: return null

        val adSection = listOf(
            SectionData(data = adData.image).sanitizeSectionData()
        )

        // A missing consent title, consent message or native link becomes an empty string, so
        // every extras value is a non-null string; TYPE stores the name of adData.type, and the
        // member ID is read from the profile's account.
        return ProfileSection(
            rawData = adSection.toList(),
            properties = mapOf(
                SectionPropertiesKeys.BRAND.keyName to adData.brand,
                SectionPropertiesKeys.LINK.keyName to adData.link,
                SectionPropertiesKeys.TYPE.keyName to adData.type.name,
                SectionPropertiesKeys.CAMPAIGN.keyName to adData.campaign,
                SectionPropertiesKeys.SCREEN_NAME.keyName to "PROFILE"
            ),
            extra = mapOf(
                SectionExtrasKeys.CONSENT_TITLE.keyName to (adData.consentTitle ?: ""),
                SectionExtrasKeys.CONSENT_MESSAGE.keyName to (adData.consentMessage ?: ""),
                SectionExtrasKeys.NATIVE_LINK.keyName to (adData.nativeLink ?: "")
            ),
            sectionId = sectionName,
            memberId = profile!!.account.memberlogin
        )
    }
}
