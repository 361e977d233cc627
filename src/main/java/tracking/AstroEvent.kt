package tracking

/**
 * A session-information event, sent by AstroSessionInfoTracker.
 */
interface AstroEvent : SearchData
