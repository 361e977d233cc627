/*
 * Builds the requests section that prompts the member to answer the viewed profile's photo or
 * phone requests. The section is null when the profile has no request data, or when neither
 * request type list has entries. Otherwise it carries one placeholder item and a footer chosen by
 * which requests still apply. When neither request applies, it has no item and no footer.
 */
package app.sections

import app.member.profile.MemberRepository
import text.trimEachWord
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileTypeDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.sanitizeSectionData
import gender.toSubjectPronoun

class ProfileRequestsSectionMapper(private val sectionName: String = "profileRequests") {

    fun toProfileRequestsSection(
        member: MemberRepository,
        profile: ProfileTypeDao?
    ): ProfileSection? {
        profile ?: return null
        val profileRequests = profile.request ?: return null

        if (profileRequests.requestTypes.isNullOrEmpty() && profileRequests.secondaryRequestTypes.isNullOrEmpty())
            return null

        val basic = profile.basic

        val photographStatus = member.getPhotographStatus()

        // A null status counts as not hidden. The four values match ignoring case, so
        // "COMING_SOON" also hides.
        val isPhotoHidden = photographStatus?.let {
            it.equals("comingsoon", true) ||
            it.equals("coming_soon", true) ||
            it.equals("none", true) ||
            it.equals("show_photo", true)
        } ?: false

        // A photo request applies only while the member has no photos and a photograph status
        // outside the four above.
        val isPhotoRequested =
            profileRequests.counts.photoRequestCount > 0 &&
            member.getPhotoCount() == 0 &&
            !isPhotoHidden

        // A phone request stops applying once the member's mobile is verified.
        val isPhoneRequested =
            profileRequests.counts.phoneRequestCount > 0 &&
            !member.isMobileVerified()

        var footer: Footer? = null
        val items = buildList<SectionData?> {
            if(isPhotoRequested || isPhoneRequested) {
                // One single-space item is added whether one or both requests apply.
                val placeholderItem: SectionData? = SectionData(
                    text = " "
                ).sanitizeSectionData()
                add(placeholderItem)
            }

            // The footer is set inside the buildList block, which runs at once, so it is ready
            // before the section is built. Both requests together take precedence over either one
            // alone.
            if(isPhotoRequested && isPhoneRequested){
                footer = Footer(
                    title = "Requests from ${basic.displayName}",
                    actionDisplay = Footer.FooterAction.PhoneAndPhotoRequest.actionDisplay,
                    actionType = Footer.FooterAction.PhoneAndPhotoRequest.actionType
                )
            }
            else if(isPhoneRequested) {
                footer = Footer(
                    title = "${basic.genderEnum.toSubjectPronoun().trimEachWord()} requested you to verify your Phone No.",
                    actionDisplay = Footer.FooterAction.PhoneRequest.actionDisplay,
                    actionType = Footer.FooterAction.PhoneRequest.actionType
                )
            }
            else if (isPhotoRequested) {
                footer = Footer(
                    title = "${basic.genderEnum.toSubjectPronoun().trimEachWord()} requested your Photo",
                    actionDisplay = Footer.FooterAction.PhotoRequest.actionDisplay,
                    actionType = Footer.FooterAction.PhotoRequest.actionType
                )
            }
        }.filterNotNull()

        // With neither request applying, the section is still returned, with an empty item list
        // and a null footer.
        return ProfileSection(
            footer = footer,
            subTitle = profile.account.displayName,
            sectionName = sectionName,
            items = items.toList(),
            profileGender = basic.genderEnum
        )
    }
}
