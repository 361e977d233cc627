/*
 * Seven immutable delivery settings for a campaign; Campaign starts with zeros and false.
 */
package app.campaign.trigger

data class DeliveryControls(
    val maxShowCount: Long,
    val showDelay: Long,
    val minimumDelay: Long,
    val shouldShowOffline: Boolean,
    val maxSyncDelay: Long,
    val priority: Long,
    val shouldIgnoreDnd: Boolean
)
