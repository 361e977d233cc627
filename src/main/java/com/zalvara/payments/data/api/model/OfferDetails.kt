package com.zalvara.payments.data.api.model

/** The plans page's top offer: its kind, whether a countdown ticker shows, and until when it runs. */
data class OfferDetails(
    val showTicker: Boolean,
    val type: OfferType,
    val currentTime: Long,
    val validTill: Long,
    val offerText: String?,
) {
    enum class OfferType {
        // The server's other offer types are named in no file; any of them reads as NONE here.
        NONE;

        companion object {
            /** The offer's type as the server names it; an unknown or missing one is NONE. */
            fun getOfferType(type: String?): OfferType =
                values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: NONE
        }
    }
}
