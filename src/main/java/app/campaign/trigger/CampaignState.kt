/*
 * Mutable record of a campaign's last show time and show count.
 */
package app.campaign.trigger

data class CampaignState(
    var lastShowTime: Long,
    var showCount: Long
)
