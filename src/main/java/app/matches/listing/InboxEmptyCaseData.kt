/*
 * Carries profile types, a refine flag and a redirection screen as a ListItem; equality compares
 * the list element by element.
 */
package app.matches.listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.RedirectionScreen

data class InboxEmptyCaseData (
    val listOfProfileType: List<ProfileTypeConstants>,
    val isRefineEnabled: Boolean,
    val redirectionScreen: RedirectionScreen
) : ListItem
