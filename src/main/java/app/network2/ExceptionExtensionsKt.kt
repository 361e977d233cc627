package app.network2

/**
 * Goes to whatever handler is set at the moment of the call.
 */
fun Exception.logException() {
    reportException(this)
}

/**
 * The same report, for callers that pass the exception in.
 */
@JvmName("logExceptionOf")
fun logException(e: Exception) {
    reportException(e)
}
