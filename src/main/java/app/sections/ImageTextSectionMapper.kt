/*
 * Builds the message section for a profile from its displayMessage, and skips profiles whose
 * connection was cancelled or declined. A received message marked hidden becomes a letter-icon
 * item with no section title and an IS_GAMIFIED card flag of true; for non-premium members it also
 * gets an upgrade footer. Any other message becomes a plain item under a "<pronoun> sent you a
 * Message" title.
 */
package app.sections

import app.member.profile.MemberRepository
import text.trimEachWord
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileTypeDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import com.zalvara.kmm.engagement.profile.data.repository.network.model.sanitizeSectionData
import gender.toSubjectPronoun

class ImageTextSectionMapper(private val sectionName: String = "imageText") {

    fun toImageTextSection(
        member: MemberRepository,
        profile: ProfileTypeDao?
    ): ProfileSection? {
        profile ?: return null
        val displayMessage = profile.displayMessage ?: return null

        val connectStatus = profile.connect?.connectStatus
        val isCancelledOrDeclined = connectStatus == "profile_cancelled" || connectStatus == "profile_declined"
        // Either of these two connect statuses drops the whole section, whatever the message
        // holds.
        if (isCancelledOrDeclined) return null

        val isPremium = member.isMemberPremium
        val isReceived = displayMessage.sentReceived == "received"

        // A sent message is never hidden, even when hideMessage is set.
        val isHidden = isReceived && displayMessage.hideMessage

        // Only received messages carry a timestamp and text. For a sent message both stay null, so
        // its single item has null text.
        val timestamp = if (isReceived) displayMessage.sentReceivedTime else null
        val title = if (isReceived) displayMessage.message else null

        // Set only when the message itself is not shown as the item
        var sentMessageTitle: String? = null
        val items = buildList {
            // A hidden message with blank or missing text falls to the else branch. It then gets
            // the pronoun title, while the footer and the gamified flag still follow isHidden.
            if(!title.isNullOrBlank() && isHidden)
                add(
                    SectionData(
                        text = title,
                        leadIcon = SectionData.IconNames.LETTER.value
                    ).sanitizeSectionData()
                )
            else {
                sentMessageTitle = "${profile.basic.genderEnum.toSubjectPronoun().trimEachWord()} sent you a Message"
                add(
                    SectionData(
                        text = title
                    ).sanitizeSectionData()
                )
            }
        }.filterNotNull()

        var footer: Footer? = null
        // Premium members get no footer even when the message is hidden.
        if (!isPremium && isHidden) {
            footer = Footer(
                actionData = Footer.FooterAction.UpgradeForMessage.actionData,
                actionDisplay = Footer.FooterAction.UpgradeForMessage.actionDisplay,
                actionType = Footer.FooterAction.UpgradeForMessage.actionType
            )
        }

        return ProfileSection(
            title = sentMessageTitle,
            cardImage = mapOf(SectionPropertiesKeys.IS_GAMIFIED.keyName to isHidden.toString()),
            footer = footer,
            subTitle = profile.account.displayName,
            sectionName = sectionName,
            items = items.toList(),
            timeStamp = timestamp,
            profileGender = profile.basic.genderEnum

        )
    }
}
