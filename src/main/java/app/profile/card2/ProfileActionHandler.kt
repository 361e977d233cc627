/*
 * Declares callbacks a profile screen implements to receive action results, profile text, a
 * profile to show and changes of the current item. The results arrive wrapped in Resource2 rather
 * than as plain values.
 */
package app.profile.card2

import app.cta.action.CtaActionInfo
import app.matches.listing.ListItem
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import tracking.events2.MetaKey

interface ProfileActionHandler {
    /**
     * canMoveImmediately defaults to false, so callers may omit it.
     */
    fun onActionResultOnProfile(
        result: Resource2<CtaActionInfo>,
        metaKey: MetaKey,
        canMoveImmediately: Boolean = false
    )
    /**
     * Receives the text result for the given profile as a parameter, together with its MetaKey.
     */
    fun fetchProfileText(
        profileId: ProfileId,
        result: Resource2<String>,
        metaKey: MetaKey
    )
    fun showProfile(profile: Profile2)

    fun onCurrentItemChanged(currentItem: ListItem)

}
