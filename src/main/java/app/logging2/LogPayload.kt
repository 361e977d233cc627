/*
 * Wraps a RemoteMessage with a log type and a time, both kept as strings.
 */
package app.logging2

class LogPayload(
    val logType: String,
    val time: String,
    val remoteMessage: RemoteMessage
)
