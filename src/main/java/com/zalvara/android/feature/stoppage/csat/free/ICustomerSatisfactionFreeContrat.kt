package com.zalvara.android.feature.stoppage.csat.free

/**
 * The free member's CSAT stop page: what CsatStopPagePresenter shows on CsatStopPageView, the mascot (hunky or dory)
 * and the face it makes for a rating (default before one is chosen).
 */
interface ICustomerSatisfactionFreeContrat {

    enum class ImageType { hunky, dory }

    enum class Rating { default, one, two, three, four, five }
}
