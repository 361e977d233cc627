package com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load

/**
 * A row of the lookup table `data_list`: its value and label under a lookup reference (ref_id), with the
 * currency and category some lookups carry.
 */
class QueryResponseModel {
    var id: Int = 0
    var ref_id: Int = 0
    var value: String? = null
    var display_value: String? = null
    var currency: String? = null
    var category: String? = null
}
