/*
 * One key-value entry; RemoteMessage carries a list of these as logData.
 */
package app.logging2

data class LogData(
    val key: String,
    val value: String,
)
