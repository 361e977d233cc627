package com.zalvara.android.feature.profile.detail.data.inbox.dao

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails

/**
 * A row of InboxData: the invitation a profile sent, kept apart from its Profile row.
 */
@Entity
data class InboxData(
    @PrimaryKey val profileId: String,
    @Embedded val invitationData: InvitationData,
    @Embedded val invitationDetails: InvitationDetails,
)
