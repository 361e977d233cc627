package app.profile.quota

/**
 * Feature checks used by [ProfileQuotaImpl].
 */
interface QuotaUseCasePort {
    /**
     * Read by isUseCaseEnabled, which gates every inbox-full check.
     */
    fun isFeatureEnabled(): Boolean
    /**
     * Consulted only by shouldHide, after the inbox-full check passes.
     */
    fun isWithinLimit(): Boolean
}
