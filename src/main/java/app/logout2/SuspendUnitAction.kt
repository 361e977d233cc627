package app.logout2

/**
 * A suspending action with no input or result, called as action.run().
 */
interface SuspendUnitAction {
    suspend fun run()
}
