/*
 * Handles a stoppage payload for battery optimization. When a campaign is present, it logs two
 * events, opens PowerOptimizeLayerActivity and then reports the campaign as shown. Each event goes
 * out twice: once by name to FirebaseTracking, and once as a map through the Snowplow tracker
 * built in trackBatteryEvent. trackBatteryEvent reads the member login from preferences on every
 * call. With no campaign in the dictionary, nothing is logged, launched or tracked.
 */
package app.promo.stoppage

import android.content.Context
import android.content.Intent
import app.json4.parseStopPageData
import app.ondeck.campaign.CampaignDictionary
import app.ondeck.campaign.OnDeckRequest
import app.ondeck.campaign.OnDeckRequestHandler
import app.ondeck.campaign.ResponseDTO
import campaign.Campaign
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingPayload
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimisationTrackingSnowplow
import com.zalvara.android.feature.stoppage.power_optimize.PowerOptimizeLayerActivity
import com.zalvara.android.tracking.BatteryOptimizationTrackingFirebaseEvent
import com.zalvara.android.utils.tracking.FirebaseTracking
import inapp.PayloadHandler

class BatteryOptimizationHandler(
    private val onDeckUseCase: OnDeckRequestHandler,
    private val campaignDictionary: CampaignDictionary,
    private val appPreferenceHelper: IPreferenceHelper,
    private val powerOptimisationTrackingSnowplow: PowerOptimisationTrackingSnowplow
) : PayloadHandler<String> {

    private fun showPowerOptimizeLayer(context: Context) {
        // The received event is logged before layer_show, and both are logged before the activity
        // starts, so the events are already sent by the time startActivity runs.
        FirebaseTracking.trackEvent("battery_optimization_event_received")
        trackBatteryEvent(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_event_received)

        FirebaseTracking.trackEvent("battery_optimization_layer_show")
        trackBatteryEvent(BatteryOptimizationTrackingFirebaseEvent.battery_optimization_layer_show)

        // The activity is started with the caller's context as given, with no intent flags or
        // extras.
        context.startActivity(Intent(context, PowerOptimizeLayerActivity::class.java))
    }

    private fun trackCampaign(campaign: Campaign, ownerID: String): ResponseDTO {
        return onDeckUseCase.handle(
            OnDeckRequest.SelfHandleShownRequest(campaign, ownerID)
        )
    }

    private fun trackBatteryEvent(event: BatteryOptimizationTrackingFirebaseEvent?) {
        val userID = appPreferenceHelper.memberInfo.memberLogin
        // toMutableMap gives a new map so event_type can be added. For example, a layer_show event
        // yields the payload's own keys plus event_type = battery_optimization.
        val trackingData = PowerOptimisationTrackingPayload(
            userID = userID,
            event = event
        ).toMap().toMutableMap()
        trackingData["event_type"] = "battery_optimization"
        powerOptimisationTrackingSnowplow.invoke(trackingData)
    }

    override fun handlePayload(payload: String, context: Context) {
        val campaign = campaignDictionary.peekCampaign()

        if (campaign != null) {
            showPowerOptimizeLayer(context)
            val stoppageData = payload.parseStopPageData()
            // Missing or unparsable stoppage data gives an empty owner ID rather than skipping
            // tracking.
            val ownerID = stoppageData?.specialpromoname ?: ""
            trackCampaign(campaign, ownerID)
        }
    }

    companion object
}
