package app.logout2

/**
 * A suspending action with no input or result, called as action() through operator invoke.
 */
interface SuspendUnitAction {
    suspend operator fun invoke()
}
