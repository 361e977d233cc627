package app.matches.listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/** The heading row of an inbox listing: the refine control's state and each type's title with its count. */
data class EvraToCase(
    val isRefineVisible: Boolean,
    val isRefineEnabled: Boolean,
    val isIndicatorVisible: Boolean,
    val fetchCountsByType: Map<ProfileTypeConstants, Pair<String, Int>>
) : ListItem
