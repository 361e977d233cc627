/*
 * Holds one trigger campaign's id, module, JSON path, timing values and job id. Only
 * lastPerformedPrimaryEvent is var, and it still takes part in data-class equality.
 */
package app.trigger

import app.events.Event
import com.moengage.trigger.evaluator.internal.models.CampaignModule
import org.json.JSONObject

data class TriggerCampaignEntity(
    val campaignId: String,
    val campaignModule: CampaignModule,
    val campaignPath: JSONObject,
    val primaryEventTime: Long,
    val campaignExpiryTime: Long,
    val allowedDurationForSecondaryCondition: Long,
    val jobId: Int,
    var lastPerformedPrimaryEvent: Event?
)
