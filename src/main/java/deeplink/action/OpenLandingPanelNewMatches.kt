/*
 * Landing-panel action for new matches; profileId may be null.
 */
package deeplink.action

data class OpenLandingPanelNewMatches(
    val profileId: String?,
) : OpenLandingPanelBase()
