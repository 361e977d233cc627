package app.errors

/**
 * Subclasses Error, not Exception, and passes its message straight through.
 */
class ProcessingError(detailMessage: String) : Error(detailMessage)
