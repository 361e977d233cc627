/*
 * Contract for reloading a profile by id and applying a call-to-action result to it.
 */
package app.injection.album

import app.cta.action.CtaActionInfo
import app.network.resource.Resource2

interface ProfileActionHandler {
    fun refreshProfile(profileId: String)
    fun performAction(result: Resource2<CtaActionInfo>, profileId: String)
}
