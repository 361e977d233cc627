/*
 * Callback that receives a campaign id when an in-app campaign is dismissed.
 */
package inapp

interface CampaignDismissListener {
    fun onCampaignDismissed(campaign: String)
}
