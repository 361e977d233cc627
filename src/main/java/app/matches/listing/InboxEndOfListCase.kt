package app.matches.listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/** The row after the last profile of a completely loaded inbox listing. */
data class InboxEndOfListCase(
    val profileType: ProfileTypeConstants,
    val isRefineEnabled: Boolean
) : ListItem
