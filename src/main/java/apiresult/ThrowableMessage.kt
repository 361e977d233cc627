package apiresult

/** The failure's message as an ApiError carries it (EmailVerificationNetworkRepository's errors). */
fun Throwable.toMessage(): String = message ?: toString()
