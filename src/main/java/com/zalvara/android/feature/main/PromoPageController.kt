package com.zalvara.android.feature.main

import android.content.Intent
import android.os.Bundle

/**
 * The home screen's landing tabs.
 */
object PromoPageController {

    enum class LANDING_SCREEN {
        daily_recommendations
    }

    /** The landing page the promo pages show: no promo page is in a file, so the daily recommendations. */
    fun currentPage(): LANDING_SCREEN = LANDING_SCREEN.daily_recommendations

    /** A deep link's way back through the promo pages: none is in a file, so nothing opens. */
    fun handleBackNavigation(backNav: String?, data: Bundle?, intent: Intent?) {}
}
