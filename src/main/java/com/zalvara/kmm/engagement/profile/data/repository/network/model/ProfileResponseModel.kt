/*
 * Describes the decoded shape of a profile response as one serializable data class whose
 * properties are nested section models, some of them reused from the registration network models.
 * Decoding fills each property from the JSON key named in its SerialName, or from the property
 * name when none is given. Callers then read whichever sections they need straight from the
 * resulting object.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Appearance
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.LifeStyle
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Trait
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Eight properties have no default, so a response missing any of account, basic, verification,
 * photo_details, other, relationship_actions, chat_details or brief_info fails to decode; every
 * other key may be absent and then yields null, except trait, which falls back to
 * Trait("about_me"), and personality_tags, which falls back to an empty list whose items may still
 * be null.
 */
@Serializable
data class ProfileResponseModel(
    val account: Account2,
    val basic: BasicInfo,
    val education: EducationDetails? = null,
    val profession: ProfileProfession? = null,
    @SerialName("display_message")
    val displayMessage: DisplayMessage? = null,
    val family: FamilyDetails? = null,
    val verification: Verification2,
    @SerialName("photo_details")
    val photoDetails: PhotoDetails2,
    val other: Other2,
    @SerialName("relationship_actions")
    val relationshipActions: RelationshipActions2,
    @SerialName("chat_details")
    val chatDetails: ChatDetails2,
    val horoscope: Horoscope2? = null,
    @SerialName("brief_info")
    val briefInfo: BriefInfo2,
    val appearance: Appearance? = null,
    val connect: Connect2? = null,
    val contact: Contact2? = null,
    @SerialName("sms") val lastSmsSent: List<SmsSent>? = null,
    @SerialName("contact_summary") val contactSummary: ContactSummary2? = null,
    val trait: Trait = Trait("about_me"),
    val lifestyle: LifeStyle? = null,
    @SerialName("interests_and_more") val interestsAndMore: ProfileInterestsAndMore? = null,
    val score: Score? = null,
    val request: Request2? = null,
    @SerialName("request_inbox") val peltaRa:PeltaRa?= null,
    @SerialName("derived_text") val derivedText: MatchingData? = null ,
    @SerialName("presentation_data") val presentationData: ProfilePresentationData? = null ,
    @SerialName("personality_tags") val dravoTro: List<ProfilePersonalityTagItem?>? = emptyList(),
    @SerialName("true_views_signals") val trueViewsSignals: NetworkProfileFlags? = null,
    @SerialName("blue_tick") val blueTick: BlueTickData? = null,
    @SerialName("invitation_data") val invitationData: InvitationData2? = null,
    @SerialName("invitation_details") val invitationDetails: ActionDateInfo? = null,
    @SerialName("gated_data") val gatedData:GatedData2? = null,
    @SerialName("inbox_metadata") val inboxMetadata:InboxMetadata? = null
)
