/*
 * Immutable snapshot of one contact's details for display: identity, contact fields, membership,
 * relationship status, menu options and a nested recent-SMS state.
 */
package app.contact

import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.data.models.relationship.RelationshipStatus
import com.zalvara.android.feature.inbox.stack.IStackInbox

/**
 * As a data class, its equality and copy cover every field, including the nested
 * recentSmsViewState and the menu list.
 */
data class ShowContactViewState(
        val profileId: String,
        val profileCreatedBy: String,
        val canSendSms: Boolean,
        val gender: String,
        val membershipType: IStackInbox.ProfileMembershipType,
        val lastUpdateDate: String,
        val phone: String,
        val emailId: String,
        val profileName: String,
        val relationshipStatus: RelationshipStatus,
        val recentSmsViewState: ContactViewStateBase,
        val profilePicUrl: String,
        val se: String,
        val profileMenuOptions: List<ProfileMenu>
): ContactStateBase()
