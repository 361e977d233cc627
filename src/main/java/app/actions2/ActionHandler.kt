package app.actions2

/**
 * Suspending, so it can only be called from a coroutine or another suspend function. The answer is null
 * when none could be had (the recaptcha token helper, without a client).
 */
interface ActionHandler {
    suspend fun handle(action: String): String?
}
