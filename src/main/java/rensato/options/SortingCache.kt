/*
 * Contract for turning one option UI item into its listing data, as DietOptionLabeler implements
 * it.
 */
package rensato.options

import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionListingData
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

interface SortingCache {
    fun buildListingData(item: RensaToOptionUI): RensaToOptionListingData
}
