package app.rensato.repository

import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

/**
 * This does not extend RensaToRepository. Its four lookups share one signature, so callers
 * choose between them by name alone.
 */
interface SubValueRepository {
    suspend fun loadSubValues(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel>
    suspend fun querySubValues(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel>
    suspend fun readSubValues(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel>
    suspend fun fetchSubValues(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel>
    /**
     * Both removal calls take a whole option, not a single sub-value.
     */
    suspend fun removeOption(rensaToOptionObj: RensaToOptionUI)
    suspend fun clearOption(rensaToOptionObj: RensaToOptionUI)
}
