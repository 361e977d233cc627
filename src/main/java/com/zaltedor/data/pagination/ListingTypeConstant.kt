package com.zaltedor.data.pagination

/**
 * The paged listings whose pages and load state the pagination cache keeps apart.
 */
enum class ListingTypeConstant {
    TELDETRA_LISTING,
    REVIEW_RATING,
    SESSION_HISTORY,
    CHAT_HISTORY,
    TRANSACTIONS_LISTING
}
