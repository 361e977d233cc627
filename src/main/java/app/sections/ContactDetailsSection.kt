/*
 * Builds the "Contact Details" section with the masked phone number and email from the profile's
 * presentation data, and returns null when there is no profile. One condition picks the footer.
 * Viewers who pass it get a view-contact footer. All others get an upgrade footer, and a lock
 * placeholder is appended to each non-blank masked value. The LOCKED property depends only on
 * premium status.
 */
package app.sections

import app.member.profile.MemberRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import com.zalvara.kmm.engagement.profile.data.repository.network.model.sanitizeSectionData

class ContactDetailsSection(private val sectionName: String = "contactDetail") {

    fun buildContactSection(
        member: MemberRepository,
        profile: ProfileResponseModel?
    ): Section2? {

        profile ?: return null
        val relationshipActions = profile.relationshipActions

        val presentationData = profile.presentationData
        // A missing presentation data object or masked value leaves these null, and they pass
        // through to the rows as null.
        var maskedPhone = presentationData?.maskedNumber?.split(*charArrayOf())?.joinToString("")
        var maskedEmail = presentationData?.maskedEmail?.split(*charArrayOf())?.joinToString("")
        val isPremium = member.getIsMemberPremium()
        // Premium members, or members who can communicate and whose contact is not gated, may view contact details
        val bottomAction: Footer = if (
            isPremium || (relationshipActions.canCommunicate && profile.gatedData?.isConnectGated == false)
        ) {
            Footer(
                actionDisplay = Footer.FooterAction.ViewContact.actionDisplay,
                actionType = Footer.FooterAction.ViewContact.actionType,
                prompt = " "
            )
        } else {
            // For example, "98xxxxxx12" becomes "98xxxxxx12 {{lock}}". Null or blank values are
            // left unchanged.
            maskedPhone = if (!maskedPhone.isNullOrBlank()) "$maskedPhone {{lock}}" else maskedPhone
            maskedEmail = if (!maskedEmail.isNullOrBlank()) "$maskedEmail {{lock}}" else maskedEmail
            Footer(
                actionDisplay = Footer.FooterAction.UpgradeForContactDetails.actionDisplay,
                actionType = Footer.FooterAction.UpgradeForContactDetails.actionType,
                prompt = "To unlock Contact No. & Email ID",
                actionData = Footer.FooterAction.UpgradeForContactDetails.actionData
            )
        }
        // LOCKED is "true" for every non-premium member, even when the view-contact footer was
        // chosen above.
        return Section2(
            sectionName = sectionName,
            sectionTitle = "Contact Details",
            sectionId = profile.account.id,
            sectionData = mutableListOf(
                SectionData(
                    icon = SectionData.IconNames.PHONE.value,
                    data = maskedPhone,
                    label = "Contact No."
                ).sanitizeSectionData(),
                SectionData(
                    icon = SectionData.IconNames.MESSAGE.value,
                    data = maskedEmail,
                    label = "Email ID"
                ).sanitizeSectionData()
            ).toList(),
            sectionFooter = bottomAction,
            sectionProperties = mapOf(SectionPropertiesKeys.LOCKED.keyName to "${!isPremium}")
        )
    }
}
