/*
 * Handles a stoppage payload by opening the contextual landing layer and then reporting the
 * current campaign as shown to the on-deck handler. When CampaignDictionary has no campaign,
 * neither step runs.
 */
package app.promo.stoppage

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import app.json4.parseStopPageData
import app.notification.contextual.ContextualLayer
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckRequest
import app.ondeck.campaign.OnDeckRequestHandler
import app.ondeck.campaign.ResponseDTO
import campaign.Campaign
import inapp.PayloadHandler

class ContextualLayerHandler(
    private val onDeckUseCase: OnDeckRequestHandler,
    private val campaignDictionary: CampaignDictionary,
    private val iContextualLayerLauncher: ContextualLayer
) : PayloadHandler<String> {

    private fun showContextualLayer(context: Context) {
        // The cast requires the caller to pass an AppCompatActivity. Any other Context throws
        // ClassCastException here, before the campaign is tracked.
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        val notificationManager = NotificationManagerCompat.from(context)

        iContextualLayerLauncher.showDrLanding(fragmentManager, notificationManager)
    }

    private fun trackCampaign(campaign: Campaign, ownerID: String): ResponseDTO {
        return onDeckUseCase.handle(
            OnDeckRequest.SelfHandleShownRequest(campaign, ownerID)
        )
    }

    override fun handlePayload(payload: String, context: Context) {
        val campaign = campaignDictionary.peekCampaign()

        if (campaign != null) {
            showContextualLayer(context)
            val stoppageData = payload.parseStopPageData()
            // If the payload has no promo name, the owner ID falls back to an empty string.
            val ownerID = stoppageData?.specialpromoname ?: ""
            trackCampaign(campaign, ownerID)
        }
    }
}
