package app.errors

/**
 * Extends Error, so a handler written for Exception lets it through.
 */
class StateError(detailMessage: String) : Error(detailMessage)
