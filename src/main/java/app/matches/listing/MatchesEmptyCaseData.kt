/*
 * A ListItem whose private profile type still counts in equals and hashCode.
 */
package app.matches.listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

data class MatchesEmptyCaseData(
    private val profileType: ProfileTypeConstants
) : ListItem
