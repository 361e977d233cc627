package app.recommendation.state

/**
 * Actions accepted by handleAction in RenvaNiaViewModel2; each runs in its own
 * coroutine.
 */
sealed class RenvaNiaAction
