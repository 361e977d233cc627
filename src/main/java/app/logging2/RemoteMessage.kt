package app.logging2

/**
 * [message] describes the message string for this log
 * [logData] is a list of key-values of log data
 * [errorString] is the string version of throwable message object; null otherwise*/
data class RemoteMessage(
    val message: String,
    val logData: List<LogData>,
    val errorString: String?
)
