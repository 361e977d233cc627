/*
 * Builds tracking params, leaving out null values. For example, passing only action gives a map
 * containing just "action".
 */
package tracking.events2

fun buildParams(
    event: String? = null,
    metaKey: MetaKey? = null,
    action: String? = null
): Map<String, String> = mapOf(
    CONTACT_ID to metaKey?.profileId,
    EVENT_TYPE to event,
    ACTION to action,
).filterValues { it != null } as Map<String, String>

private const val CONTACT_ID = "profile_id"
private const val EVENT_TYPE = "event_type"
private const val ACTION = "action"
