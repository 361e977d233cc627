package com.zalvara.android.feature.match_pool_screens_soa.model

/**
 * One section of the partner-preference screen: its title ("Basic Details", "Community" ...) and its rows;
 * the "More" section also says whether the further preferences are shown.
 */
data class RensaToRedesignOptionsUIData(
    val listRensaToOptionObj: List<RensaToOptionListingData>,
    val rensaToOptionTitle: String,
) {
    var morePrefVisible: Boolean = true
}
