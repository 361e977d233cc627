/*
 * Holds one notification tracking event and turns it into the maps the tracker sends. toMap
 * flattens the fields and fills in defaults for nulls. toTrackingMap or toCampaignMap then reshape
 * that map: they label the numeric event code, decode tid, and add device and app fields. Decoding
 * and the label lookup swallow their exceptions and fall back to empty strings.
 */
package app.notify

import android.os.Build
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

data class NotificationTrackingPayload(
    val memberlogin: String?,
    val event: String,
    val type: String?,
    val eventRef: String?,
    val tid: String?,
    val style: String?,
    val amplified: Boolean?
) {
    companion object {
        /**
         * A null or empty tid gives ""; a decoder exception or a null decode result also gives "".
         */
        private fun decodeTid(tid: String?): String {
            return try {
                when {
                    tid.isNullOrEmpty() -> ""
                    else -> ZalvaraUtils.getBase64Decode(tid).orEmpty()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        // The decoded tid holds the campaign fields separated by "|".
        private fun splitTid(tid: String?): List<String> {
            val decoded = decodeTid(tid)
            // An empty decode returns no parts, rather than the single empty part that split would
            // return.
            return if (decoded.isEmpty()) emptyList() else decoded.split("|")
        }

        private fun actionLabel(action: Any): String {
            return try {
                // For example, event "2" gives "Click" and "7" gives "". A non-integer such as ""
                // throws NumberFormatException, which is caught below and also gives "".
                when (action.toString().toInt()) {
                    1 -> "Delivered"
                    2 -> "Click"
                    3 -> "Viewed"
                    4 -> "Cancelled"
                    else -> ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        @Throws(UnsupportedEncodingException::class)
        fun toTrackingMap(data: Map<String, Any>): Map<String, Any> {
            val actionValue = actionLabel(data["event_name"] ?: "")
            val memberLogin = data["member_login"] ?: ""
            val type = data["type"] ?: ""
            // eventRef goes through the same decoder as tid, so its failures also become "".
            val eventRef = decodeTid((data["eventRef"] ?: "").toString())
            val tid = decodeTid((data["tid"] ?: "").toString())
            val style = data["style"] ?: ""
            // A missing amplified defaults to false; a value that is present is passed on as
            // stored.
            val amplified = data["amplified"] ?: false
            return mapOf(
                "event_name" to actionValue,
                "member_login" to memberLogin,
                "type" to type,
                "eventRef" to eventRef,
                "tid" to tid,
                "style" to style,
                "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"),
                "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
                "platform" to "native-android",
                "os_version" to Build.VERSION.SDK_INT.toString(),
                "app_version" to "10.11.2",
                "domain" to "gujarati",
                "amplified" to amplified
            )
        }

        fun toCampaignMap(data: Map<String, Any>): Map<String, Any> {
            val actionValue = actionLabel(data["event_name"] ?: "")
            val tid = data["tid"] ?: ""
            val amplified = data["amplified"] ?: false
            // For example, a tid that decodes to "a|b|c" gives receiver "a", campaign_id "b",
            // batch_creation_date "c", and "" for every higher index.
            val parts = splitTid(tid.toString())
            val joined = parts.toString()
            // event_action is the lowercase label, for example "click" for event 2. hash_id keeps
            // the tid as received, without decoding.
            return mapOf(
                "event_action" to actionValue.lowercase(),
                "hash_id" to tid.toString(),
                "amplified" to amplified,
                "receiver" to (parts.getOrNull(0) ?: ""),
                "campaign_id" to (parts.getOrNull(1) ?: ""),
                "app_version" to "10.11.2",
                "app_type" to (parts.getOrNull(5) ?: ""),
                "app_platform" to (parts.getOrNull(6) ?: ""),
                "channel" to (parts.getOrNull(9) ?: ""),
                "device" to (parts.getOrNull(8) ?: ""),
                "device_id" to (parts.getOrNull(7) ?: ""),
                "batch_creation_date" to (parts.getOrNull(2) ?: "")
            )
        }
    }

    /**
     * These keys are the ones toTrackingMap and toCampaignMap read; null fields become "" or
     * false.
     */
    fun toMap(): Map<String, Any> {
        return mapOf(
            "event_name" to event,
            "member_login" to (memberlogin ?: ""),
            "type" to (type ?: ""),
            "eventRef" to (eventRef ?: ""),
            "tid" to (tid ?: ""),
            "style" to (style ?: ""),
            "amplified" to (amplified ?: false)
        )
    }
}
