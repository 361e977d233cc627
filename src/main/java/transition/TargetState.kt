package transition

/**
 * Holds the initial and the target state of a transition.
 */
internal data class TargetState<T>(
    val initial: T,
    val target: T
)
