/*
 * Contract mapping a list of profile types to the RedirectionScreen to redirect to.
 */
package app.inbox.listing

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.RedirectionScreen

interface RedirectionScreenResolver {
    fun resolveRedirection(listOfProfileType: List<ProfileTypeConstants>): RedirectionScreen
}
