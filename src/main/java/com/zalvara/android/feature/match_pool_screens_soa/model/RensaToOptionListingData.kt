package com.zalvara.android.feature.match_pool_screens_soa.model

/**
 * An option as its listing row shows it: the option and the text of its selected values.
 */
data class RensaToOptionListingData(
    val rensaToOptionObj: RensaToOptionUI,
    val listingValue: String,
)
