package app.engagement.callcta

/**
 * Outcome chosen for a CTA action; [execute] runs it.
 */
interface CtaOutcome {
    /**
     * Suspends, since outcomes notify the UI or perform the action.
     */
    suspend fun execute()
}
