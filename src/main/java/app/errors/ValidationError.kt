package app.errors

/**
 * Error subclass whose only content is the given detail message.
 */
class ValidationError(detailMessage: String) : Error(detailMessage)
