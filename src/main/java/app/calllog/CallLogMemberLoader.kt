/*
 * Contract for fetching the member logins tied to one call-log event.
 */
package app.calllog

interface CallLogMemberLoader {
    suspend fun loadMemberLogins(eventId: Int): List<String>?
}
