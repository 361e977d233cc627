/*
 * Pairs an event name with its JSON condition; immutable once built.
 */
package app.campaign.trigger

import org.json.JSONObject

data class TriggerCondition(val eventName: String, val condition: JSONObject)
