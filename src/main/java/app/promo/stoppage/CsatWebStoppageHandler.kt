/*
 * Shows the CSAT web stop page for a string promo payload. When a campaign is queued, it starts
 * StopPageActivity for a result with the raw payload attached, then reports the shown promo to the
 * on-deck handler.
 */
package app.promo.stoppage

import android.content.Context
import android.content.Intent
import app.json4.parseStopPageData
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckRequest
import app.ondeck.campaign.OnDeckRequestHandler
import com.zalvara.android.feature.stoppage.StopPageActivity
import com.zalvara.android.utils.constants.AppConstants
import inapp.PayloadHandler
import inapp.withActivity

class CsatWebStoppageHandler(
    private val onDeckUseCase: OnDeckRequestHandler,
    private val campaignDictionary: CampaignDictionary
) : PayloadHandler<String> {
    override fun handlePayload(payload: String, context: Context) {
        // With no queued campaign, neither the screen nor the report happens.
        campaignDictionary.peekCampaign()?.let { campaign ->
            launchStopPage(
                payload = payload,
                context = context
            )
            onDeckUseCase.handle(
                OnDeckRequest.SelfHandleShownRequest(
                    campaign = campaign,
                    promoname = payload.parseStopPageData()?.specialpromoname.orEmpty()
                )
            )
        }
    }

    private fun launchStopPage(payload: String, context: Context) {
        val intent = Intent(context, StopPageActivity::class.java).apply {
            putExtra("promotional_stop_page", payload)
            putExtra(
                "type_of_stoppage",
                AppConstants.PROMO_LAYER.CSAT_WEB.ordinal
            )
        }

        context.withActivity {
            it.startActivityForResult(
                intent,
                11
            )
        }
    }

    companion object
}
