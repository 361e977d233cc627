/*
 * Shows the meet settings stoppage for a string promo payload when a campaign is queued. It starts
 * MeetSettingsStoppageActivity with a slide-up transition, then reports the shown promo to the
 * on-deck handler. The payload is used only for the promo name.
 */
package app.promo.stoppage

import android.content.Context
import android.content.Intent
import app.json4.parseStopPageData
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckRequest
import app.ondeck.campaign.OnDeckRequestHandler
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.stoppage.meet_settings.MeetSettingsStoppageActivity
import inapp.PayloadHandler
import inapp.withActivity

class MeetSettingsStoppageHandler(
    private val onDeckUseCase: OnDeckRequestHandler,
    private val campaignDictionary: CampaignDictionary
) : PayloadHandler<String> {

    override fun handlePayload(payload: String, context: Context) {
        campaignDictionary.peekCampaign()?.let { campaign ->
            launchMeetSettings(
                context = context
            )
            onDeckUseCase.handle(
                OnDeckRequest.SelfHandleShownRequest(
                    campaign = campaign,
                    promoname = payload.parseStopPageData()?.specialpromoname ?: "",
                )
            )
        }
    }

    private fun launchMeetSettings(context: Context) {
        val intent = Intent(
            context,
            MeetSettingsStoppageActivity::class.java
        )
        // This is started from the context itself, not for a result, so no result comes back to
        // this handler.
        context.startActivity(intent)

        // overridePendingTransition applies to the transition just requested, so it must come
        // right after startActivity.
        context.withActivity {
            it.overridePendingTransition(R.anim.similar_slide_up, R.anim
                .anim_stay)
        }
    }

    companion object
}
