/*
 * Handles a map payload for the premium proposition stop page. With a queued campaign, it starts
 * StopPageActivity for a result, then reports the shown promo, reading its name from the JSON
 * string under "data". The payload itself is not put in the intent; only an optional event
 * referrer is.
 */
package app.promo.stoppage

import android.app.Activity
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

class PremiumPropositionStoppageHandler(
    private val onDeckUseCase: OnDeckRequestHandler,
    private val campaignDictionary: CampaignDictionary
) : PayloadHandler<Map<String, Any>> {

    override fun handlePayload(payload: Map<String, Any>, context: Context) {
        campaignDictionary.peekCampaign()?.let { campaign ->
            launchStopPage(
                payload = payload,
                context = context
            )
            onDeckUseCase.handle(
                OnDeckRequest.SelfHandleShownRequest(
                    campaign = campaign,
                    promoname = payload["data"].let { data ->
                        (data as String).parseStopPageData()?.specialpromoname ?: ""
                    }
                )
            )
        }
    }

    private fun launchStopPage(payload: Map<String, Any>, context: Context) {
        // A missing event referrer gives null and the extra is skipped, while a non-String value
        // makes this cast throw.
        val evtRef = payload["event_referrer"] as String?
        val intent = Intent(context, StopPageActivity::class.java).apply {
            putExtra("type_of_stoppage", AppConstants.PROMO_LAYER.PREMIUM_PROPOSITION_STOPPAGE.ordinal)
            evtRef?.let {
                putExtra("evt_ref", it)
            }
        }

        context.withActivity {
            (context as Activity).startActivityForResult(intent, 12)
        }
    }

    companion object
}
