/*
 * Handles a stoppage payload by setting the preference that allows the notification permission
 * nudge, then reporting the current campaign as shown. Only the flag is written here; the nudge
 * itself is not shown by this class. With no campaign present, neither the flag nor the tracking
 * changes.
 */
package app.promo.stoppage

import android.content.Context
import app.json4.parseStopPageData
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckRequest
import app.ondeck.campaign.OnDeckRequestHandler
import app.ondeck.campaign.ResponseDTO
import campaign.Campaign
import com.zalvara.android.data.preference.IPreferenceHelper
import inapp.PayloadHandler

class NotificationNudgeHandler(
    private val onDeckUseCase: OnDeckRequestHandler,
    private val campaignDictionary: CampaignDictionary,
    private val appPreferenceHelper: IPreferenceHelper
) : PayloadHandler<String> {

    /**
     * The context parameter is unused. The call only writes true, so repeated payloads leave the
     * same stored value.
     */
    private fun enableNotificationNudge(context: Context) {
        appPreferenceHelper.setCanShowNotificationPermissionNudge(true)
    }

    private fun trackCampaign(campaign: Campaign, ownerID: String): ResponseDTO {
        return onDeckUseCase.handle(
            OnDeckRequest.SelfHandleShownRequest(campaign, ownerID)
        )
    }

    override fun handlePayload(payload: String, context: Context) {
        val campaign = campaignDictionary.peekCampaign()

        if (campaign != null) {
            enableNotificationNudge(context)
            val stoppageData = payload.parseStopPageData()
            val ownerID = stoppageData?.specialpromoname ?: ""

            // Tracking runs after the flag is set, and only when a campaign was found.
            trackCampaign(campaign, ownerID)
        }
    }
}
