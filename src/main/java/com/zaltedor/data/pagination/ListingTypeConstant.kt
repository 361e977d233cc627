package com.zaltedor.data.pagination

/**
 * The paged listings whose pages and load state the pagination cache keeps apart; value is the
 * page name the ad banners give for it.
 */
enum class ListingTypeConstant(val value: String) {
    TELDETRA_LISTING("teldetra_listing"),
    REVIEW_RATING("review_rating"),
    SESSION_HISTORY("session_history"),
    CHAT_HISTORY("chat_history"),
    TRANSACTIONS_LISTING("transactions_listing")
}
