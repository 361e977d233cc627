package app.nearme.priming

/**
 * This class holds the definition of all possible events surrounding the near me priming layer.
 */
sealed class EvvaNorEvent
