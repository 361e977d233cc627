package inapp

/**
 * For each self-handled campaign, OnDeckInAppHandler fires exactly one of these callbacks.
 */
interface CampaignListener {
    //Self handled campaigns only
    fun onCampaignSelected(campaign: String)
    //Self handled campaign was not handled
    fun onLayerDismissed()
}
