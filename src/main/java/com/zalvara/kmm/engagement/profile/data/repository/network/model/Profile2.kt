/*
 * Holds a profile as decoded from the network, with required core sections and many optional
 * blocks that default to null when absent from the payload. It adds two helpers: one reads the
 * relationship contact status, the other decides whether the account counts as inactive.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import common.NetworkModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name given here, not the class name, identifies this type in serialized form.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile")
data class Profile2(
    val id: String,
    val account: Account2,
    val basic: BasicInfo,
    val briefInfo: BriefInfo2,
    val chatDetails: ChatDetails2,
    val contact: Contact2? = null,
    val lastSmsSent: List<SmsSent>? = null,
    val contactSummary: ContactSummary2? = null,
    val other: Other2,
    val photoDetails: PhotoDetails2,
    val relationshipActions: RelationshipActions2,
    val sections: List<Section2>,
    val verification: Verification2,
    val blueTickVerificationData: BlueTickData?,
    val horoscope: Horoscope2? = null,
    val invitationData: InvitationData2? = null,
    val invitationDetails: ActionDateInfo? = null,
    val zalvaraMeetSettings:MeetSettings2?=null,
    val profileFlags: NetworkProfileFlags? = null,
    val audioMeetSettings: MeetSettings2? =null,
    val chat: Chat2? = null,
    val family: FamilyIncome? = null,
    val gatedData: GatedData2? = null,
    val peltaRa: PeltaRa? = null,
    val inboxMetadata: InboxMetadata? = null,
) : NetworkModel {
    fun getRelationshipActionsId() = relationshipActions.contactStatus

    /**
     * True when the status contains "deactivate" or "suspend" in any letter case, or the account
     * is hidden; a null status matches neither, so "Suspended" gives true.
     */
    fun isInactive(): Boolean {
        return account.status?.contains("deactivate", ignoreCase = true) == true || account.hidden || account.status?.contains("suspend", ignoreCase = true) == true
    }
}
