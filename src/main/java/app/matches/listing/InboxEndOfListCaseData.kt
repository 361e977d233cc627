/*
 * Pairs one profile type with a refine flag as a ListItem value.
 */
package app.matches.listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

data class InboxEndOfListCaseData(
    val profileType: ProfileTypeConstants,
    val isRefineEnabled: Boolean
) : ListItem
