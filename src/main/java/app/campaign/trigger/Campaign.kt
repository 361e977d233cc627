/*
 * Models one trigger campaign, holding the id, status and raw JSON given at construction. Its
 * other fields are mutable and start at placeholder values such as -1, empty strings, zeros and
 * false, to be assigned afterwards.
 */
package app.campaign.trigger

import org.json.JSONObject

class Campaign(
    val campaignId: String,
    val status: String,
    val campaignPayload: JSONObject
) {
    var id: Long = -1
    var campaignType: String = ""
    var triggerCondition: TriggerCondition = TriggerCondition("", JSONObject())
    var deliveryControls: DeliveryControls = DeliveryControls(0, 0, 0, false, 0, 0, false)
    var lastUpdatedTime: Long = 0
    var campaignState = CampaignState(0, 0)
    var expiry: Long = -1
    var notificationPayload: JSONObject? = null
    /**
     * Labels the output TriggerCampaign and prints every field, including both JSON payloads in
     * full.
     */
    override fun toString(): String {
        return "TriggerCampaign(campaignId='$campaignId', status='$status', campaignPayload=$campaignPayload, id=$id, campaignType='$campaignType', triggerCondition=$triggerCondition, deliveryControls=$deliveryControls, lastUpdatedTime=$lastUpdatedTime, campaignState=$campaignState, expiry=$expiry, notificationPayload=$notificationPayload)"
    }
}
