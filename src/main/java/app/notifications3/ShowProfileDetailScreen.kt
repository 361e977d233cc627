/*
 * A notification effect asking to open the profile detail screen for profileId.
 */
package app.notifications3

internal data class ShowProfileDetailScreen(
    internal val profileId: String
) : NotificationEffect()
