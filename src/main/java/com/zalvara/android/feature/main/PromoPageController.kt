package com.zalvara.android.feature.main

/**
 * The home screen's landing tabs.
 */
object PromoPageController {

    enum class LANDING_SCREEN {
        daily_recommendations
    }
}
