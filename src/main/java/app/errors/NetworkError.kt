package app.errors

/**
 * Error subclass holding only a message; catching Exception will not catch it.
 */
class NetworkError(detailMessage: String) : Error(detailMessage)
