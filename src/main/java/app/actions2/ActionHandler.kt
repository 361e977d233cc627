package app.actions2

/**
 * Suspending, so it can only be called from a coroutine or another suspend function.
 */
interface ActionHandler {
    suspend fun handle(action: String): String
}
