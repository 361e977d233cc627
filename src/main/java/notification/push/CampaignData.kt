/*
 * Holds one campaign record: its id, campaign id, expiry and raw payload.
 */
package notification.push

class CampaignData(
    val id: Long,
    val campaignId: String,
    val expiry: Long,
    val payload: String
)
