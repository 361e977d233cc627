package app.network2

/**
 * Goes to whatever handler is set at the moment of the call.
 */
fun Exception.logException() {
    reportException(this)
}
