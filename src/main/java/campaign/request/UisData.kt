/*
 * Bundles segment membership, a show-notification flag and a JSON notification payload.
 */
package campaign.request

import org.json.JSONObject

data class UisData(
    val isUserInSegment: Boolean,
    val shouldShowNotification: Boolean,
    val notificationPayload: JSONObject
)
