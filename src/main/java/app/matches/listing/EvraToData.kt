/*
 * Holds three refine flags and a title map keyed by profile type, as a ListItem.
 */
package app.matches.listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

data class EvraToData(
    val isRefineVisible: Boolean,
    val isRefineEnabled: Boolean,
    val isRefineIndicatorVisible: Boolean,
    val titleInfo: Map<ProfileTypeConstants, Pair<String, Int>>
) : ListItem
