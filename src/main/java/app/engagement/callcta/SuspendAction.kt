/*
 * Single-method contract for a step that runs in a coroutine; ConfirmationState implements it.
 */
package app.engagement.callcta

interface SuspendAction {
    suspend fun run()
}
