/*
 * Handles a stoppage payload by briefly showing a banner and then reporting the current campaign
 * as shown. handlePayload peeks a campaign from the shared CampaignDictionary and does nothing if
 * there is none. Otherwise it starts the banner coroutine, parses the payload for a special promo
 * name and sends a SelfHandleShownRequest through the OnDeckRequestHandler.
 */
package app.promo.stoppage

import android.content.Context
import app.json4.parseStopPageData
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckRequest
import app.ondeck.campaign.OnDeckRequestHandler
import app.ondeck.campaign.ResponseDTO
import banner.BannerHelper
import campaign.Campaign
import inapp.PayloadHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BannerDelayHandler(
    private val bannerHelper: BannerHelper,
    private val onDeckUseCase: OnDeckRequestHandler,
    private val campaignDictionary: CampaignDictionary
) : PayloadHandler<String> {

    // Shows the banner for two seconds without blocking the caller
    private fun showBannerTemporarily() {
        // A new main-dispatcher scope is made on every call and not kept, so nothing in this class
        // can cancel the pending hide; both show and hide run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            bannerHelper.show()
            kotlinx.coroutines.delay(2000)
            bannerHelper.hide()
        }
    }

    /**
     * The response is handed back, but handlePayload does not use it.
     */
    private fun trackCampaign(campaign: Campaign, ownerID: String): ResponseDTO {
        return onDeckUseCase.handle(
            OnDeckRequest.SelfHandleShownRequest(campaign, ownerID)
        )
    }

    override fun handlePayload(payload: String, context: Context) {
        val campaign = campaignDictionary.peekCampaign()

        if (campaign != null) {
            // This returns as soon as the banner is scheduled, so tracking runs while it is
            // shown.
            showBannerTemporarily()
            val stoppageData = payload.parseStopPageData()
            // A payload that fails to parse or has no promo name gives an empty owner ID, and the
            // campaign is still tracked.
            val ownerID = stoppageData?.specialpromoname ?: ""
            trackCampaign(campaign, ownerID)
        }
    }

    companion object
}
