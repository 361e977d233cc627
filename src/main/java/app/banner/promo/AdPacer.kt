package app.banner.promo

/**
 * shouldShowAd reads the count that recordView advances, so the call order changes the result.
 */
interface AdPacer {
    fun shouldShowAd(): Boolean
    fun recordView()
}
