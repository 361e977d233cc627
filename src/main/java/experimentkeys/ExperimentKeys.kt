package experimentkeys

/**
 * The A/B campaigns the astro module asks buckets for (its ExperimentRepository.getBucket callers:
 * the chat coupon and chat banner handlers read CA001542).
 */
object ExperimentKeys {
    private const val CHAT_COUPON_BANNER = "CA001542"

    fun allKeys(): List<String> = listOf(CHAT_COUPON_BANNER)
}
