/*
 * Flat tracking-event record whose toMap renames its fields to snake_case keys, used here for
 * logging.
 */
package tracking6

data class RegPage1TrackingPayload(
    val eventName: String,
    val formName: String,
    val platform: String,
    val ptnr: String,
    val bucket: String,
    val domain: String,
    val domainType: String?,
    val fieldName: String,
    val fieldValue: String?,
    val memberlogin: String?,
    val sessionId: String,
    val appVersion: String
){
    // Drops entries whose value is null or blank
    fun toMap(): Map<String, Any?> {
        // Every value is a String or null, so the result holds only non-blank strings. For
        // example, a null fieldValue or an empty memberlogin makes its key absent rather than
        // mapped to null.
        return mapOf(
            "memberlogin" to memberlogin,
            "session_id" to sessionId,
            "event_name" to eventName,
            "form_name" to formName,
            "field_name" to fieldName,
            "field_value" to fieldValue,
            "bucket" to bucket,
            "domain" to domain,
            "ptnr" to ptnr,
            "domain_type" to domainType,
            "app_version" to appVersion,
            "platform" to platform
        ).filterValues { it?.isNotBlank() == true }
    }
}
