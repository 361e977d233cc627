/*
 * Contract exposing one suspending call that yields Unit to coroutine callers.
 */
package async.task

interface SuspendUnitTask {
    suspend fun awaitCompletion()
}
