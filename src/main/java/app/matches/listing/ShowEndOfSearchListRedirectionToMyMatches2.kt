/*
 * List item holding only a private profileType, printed through a custom toString.
 */
package app.matches.listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

data class ShowEndOfSearchListRedirectionToMyMatches2(
    private val profileType: ProfileTypeConstants
) : ListItem {
    /**
     * The printed name leaves out the trailing 2; equality and hashing are still generated from
     * profileType.
     */
    override fun toString(): String = "ShowEndOfSearchListRedirectionToMyMatches(profileType=$profileType)"
}
