/*
 * Holds a profile id together with an InvitationData2 and an ActionDateInfo as one immutable
 * value, with equality and hashing taken over all three fields.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

class InboxData2 {

    private val profileId: String

    private val invitationData: InvitationData2

    private val invitationDetails: ActionDateInfo

    constructor(
        profileId: String,
        invitationData: InvitationData2,
        invitationDetails: ActionDateInfo,
    ) {
        this.profileId = profileId
        this.invitationData = invitationData
        this.invitationDetails = invitationDetails
    }

    fun getInvitationData(): InvitationData2 {
        return invitationData
    }

    fun getInvitationDetails(): ActionDateInfo {
        return invitationDetails
    }

    fun getProfileId(): String {
        return profileId
    }

    /**
     * Two instances are equal only when all three fields are equal, so equality of the nested
     * invitation objects rests on their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxData2) return false

        if (this.profileId != other.profileId) return false
        if (this.invitationData != other.invitationData) return false
        if (this.invitationDetails != other.invitationDetails) return false

        return true
    }

    /**
     * Folds the three field hashes with multiplier 31 starting from 0, in the order equals
     * compares them; for field hashes a, b and c the result is 961a + 31b + c, wrapping on Int
     * overflow.
     */
    override fun hashCode(): Int {
        var result = 0

        result = (31 * result) + (profileId.hashCode())
        result = (31 * result) + (invitationData.hashCode())
        result = (31 * result) + (invitationDetails.hashCode())
        return result
    }

    override fun toString(): String {
        return "InboxData(" +
            "profileId=" + profileId + ", " +
            "invitationData=" + invitationData + ", " +
            "invitationDetails=" + invitationDetails +
            ")"
    }
}
