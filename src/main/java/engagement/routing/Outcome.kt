package engagement.routing

/**
 * Defines the various states a flow can end in.
 */
sealed class Outcome
