/*
 * Builds the ordered list of profile sections for a listing or a detail screen. getSections picks
 * the supported-section enum for the screen, asks getDetailSection or getListingSection for one
 * Section per enum value, drops null or empty results and orders the rest by the enum's section
 * names. Every builder is created fresh for each section, and the injected dependencies are just
 * handed on: the member repository to most builders, the toggle, affluence repository and error
 * logger only to the family branches, the banner provider only to the ad section.
 */
package app.profile.sections

import app.engagement.contracts.FeatureToggle
import app.engagement.contracts.ProfileModuleProvider
import app.events2.ErrorCallback
import app.galnorel.GalnoRelRepository
import app.familydetails.FamilyDetailsPreferences
import app.member.profile.MemberRepository
import app.sections.AboutSectionBuilder
import app.sections.AdBannerSectionBuilder
import app.sections.BasicDetailsSectionBuilder
import app.sections.CareerSection
import app.sections.ContactDetailsSection
import app.sections.FamilyDetailsSection
import app.sections.FamilyDetailsV2Section
import app.sections.HobbiesSectionMapper
import app.sections.ImageTextSectionMapper
import app.sections.MatchingDataSection
import app.sections.PartnerPreferencesSectionMapper
import app.sections.ProfileRequestsSectionMapper
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.sections.helpers.ProfileDetailsSupportedSections
import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.sections.helpers.ProfileListingSupportedSections
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section

/**
 * Build and return profile's sections
 */
class SectionsSourceImpl(
    private val memberRepository: MemberRepository,
    private val iAdvertisementBannerProvider: ProfileModuleProvider,
    private val iFamilyDetailsNewSectionEnabledProvider: FeatureToggle,
    private val iFamilyAffluenceUseCase: GalnoRelRepository,
    private val familyDetailsPreferences: FamilyDetailsPreferences,
    private val iErrorLogger: ErrorCallback

) : SectionsSource {

    /**
     * Both branches run synchronously. A null profile is passed on unchanged, so each builder
     * decides what it yields for null.
     */
    override suspend fun getSections(
        profile: ProfileResponseModel?,
        screenType: ScreenType
    ): List<Section> {
        return when (screenType) {
            ScreenType.Listing -> getListingSections(profile)
            ScreenType.Detail -> getDetailSections(profile)
        }
    }

    // Sections without content are dropped; the rest follow the enum's order of section names.
    private fun getDetailSections(profile: ProfileResponseModel?): List<Section> {
        // A Section whose sectionName is not in this list gets index -1 in the sort below and
        // moves to the front; ties keep their order because sortedBy is stable.
        val supportedSections = ProfileDetailsSupportedSections.values()
        val sectionNames = supportedSections.map { it.sectionName }
        return supportedSections
            .map { getDetailSection(it, profile) }
            .filter {
                // A null result gives a null it?.sections, which counts as empty, so nulls are
                // dropped here already; the following filterNotNull only narrows the type.
                !it?.sections.isNullOrEmpty()
            }
            .filterNotNull()
            .sortedBy { sectionNames.indexOf(it.sectionName) }
    }

    /**
     * Same pipeline as getDetailSections over the listing enum; no toggle is read, and contact,
     * family, career, partner-preference and ad sections are never built here.
     */
    private fun getListingSections(profile: ProfileResponseModel?): List<Section> {
        val supportedSections = ProfileListingSupportedSections.values()
        val sectionNames = supportedSections.map { it.sectionName }
        return supportedSections
            .map { getListingSection(it, profile) }
            .filter {
                !it?.sections.isNullOrEmpty()
            }
            .filterNotNull()
            .sortedBy { sectionNames.indexOf(it.sectionName) }
    }

    /**
     * A null return, or a Section without inner sections, leaves that section out of the screen.
     */
    private fun getDetailSection(
        section: ProfileDetailsSupportedSections,
        profile: ProfileResponseModel?
    ): Section? {
        // Selects the family section: toggle on builds only FAMILY_DETAILS_V2, toggle off only
        // FAMILY_DETAILS; the other branch returns null and is filtered out.
        val isFamilyDetailsV2Enabled = iFamilyDetailsNewSectionEnabledProvider.isFeatureEnabled()
        return when (section) {
            ProfileDetailsSupportedSections.REQUEST ->
                ProfileRequestsSectionMapper().toProfileRequestsSection(memberRepository, profile)
            ProfileDetailsSupportedSections.MESSAGES ->
                ImageTextSectionMapper().toImageTextSection(memberRepository, profile)
            ProfileDetailsSupportedSections.ABOUT_YOURSELF ->
                AboutSectionBuilder().build(memberRepository, profile)
            ProfileDetailsSupportedSections.BASIC_INFO_LIFESTYLE ->
                BasicDetailsSectionBuilder().build(memberRepository, profile)
            ProfileDetailsSupportedSections.CONVERSATION_STARTER ->
                MatchingDataSection().buildConversationStarters(profile)
            ProfileDetailsSupportedSections.CONTACT_DETAILS ->
                ContactDetailsSection().buildContactSection(memberRepository, profile)
            ProfileDetailsSupportedSections.FAMILY_DETAILS ->
                if(!isFamilyDetailsV2Enabled){
                    // The older family builder takes only the stored preferences.
                    FamilyDetailsSection(familyDetailsPreferences = familyDetailsPreferences).buildFamilySection(profile)
                } else null
            ProfileDetailsSupportedSections.FAMILY_DETAILS_V2 ->
                if(isFamilyDetailsV2Enabled)
                // The only place the error logger and family affluence repository are used.
                FamilyDetailsV2Section(
                    errorLogger = iErrorLogger,
                    familyAffluenceUseCase = iFamilyAffluenceUseCase,
                    familyDetailsPreferences = familyDetailsPreferences
                ).buildFamilyDetailsSection(profile) else null
            ProfileDetailsSupportedSections.EDUCATION_AND_CAREER ->
                CareerSection().buildCareerSection(memberRepository, profile)
            ProfileDetailsSupportedSections.HOBBIES_INTERESTS ->
                HobbiesSectionMapper().toHobbiesSection(profile)
            ProfileDetailsSupportedSections.ZENSALIO ->
                PartnerPreferencesSectionMapper().toPartnerPreferencesSection(memberRepository, profile)
            // The only section built from the banner provider rather than the member repository.
            ProfileDetailsSupportedSections.ADVERTISEMENT_BANNER ->
                AdBannerSectionBuilder().build(iAdvertisementBannerProvider, profile)
        }
    }

    /**
     * The when has no else branch, so it must cover every listing enum value; a new value needs
     * its builder added here.
     */
    private fun getListingSection(
        section: ProfileListingSupportedSections,
        profile: ProfileResponseModel?
    ): Section? {
        return when (section) {
            ProfileListingSupportedSections.REQUEST ->
                ProfileRequestsSectionMapper().toProfileRequestsSection(memberRepository, profile)
            ProfileListingSupportedSections.MESSAGES ->
                ImageTextSectionMapper().toImageTextSection(memberRepository, profile)
            ProfileListingSupportedSections.ABOUT_YOURSELF ->
                AboutSectionBuilder().build(memberRepository, profile)
            ProfileListingSupportedSections.BASIC_INFO_LIFESTYLE ->
                BasicDetailsSectionBuilder().build(memberRepository, profile)
            ProfileListingSupportedSections.CONVERSATION_STARTER ->
                MatchingDataSection().buildConversationStarters(profile)
            ProfileListingSupportedSections.HOBBIES_INTERESTS ->
                HobbiesSectionMapper().toHobbiesSection(profile)
        }
    }
}
