package app.matches.listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.RedirectionScreen

/** The row an empty inbox listing shows, with the screen its button leads to. */
data class InboxEmptyCase(
    val profileTypes: List<ProfileTypeConstants>,
    val isRefineEnabled: Boolean,
    val redirectionScreen: RedirectionScreen
) : ListItem
