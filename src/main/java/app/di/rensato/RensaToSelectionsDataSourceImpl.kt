/*
 * Adapts the sub-value repository interface to RensaToOptionRepository, with each method
 * forwarding to exactly one call. loadSubValues and querySubValues both call buildOptions, and
 * only loadSubValues passes true as the second argument. fetchSubValues and readSubValues return
 * the income max and min options. clearOption and removeOption prefill income max and min rather
 * than delete anything.
 */
package app.di.rensato

import rensato.filter.RensaToOptionRepository
import app.rensato.repository.SubValueRepository
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

class RensaToSelectionsDataSourceImpl(
    private val rensaToSelectionsDb: RensaToOptionRepository
) : SubValueRepository {
    override suspend fun loadSubValues(rensaToOptionUIobj: RensaToOptionUI) = rensaToSelectionsDb.buildOptions(
        rensaToOptionUIobj,
        true
    )

    override suspend fun fetchSubValues(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel> {
        return rensaToSelectionsDb.getIncomeMaxOptions(rensaToOptionUIobj)
    }

    override suspend fun querySubValues(rensaToOptionUIobj: RensaToOptionUI) = rensaToSelectionsDb.buildOptions(
        rensaToOptionUIobj
    )

    override suspend fun readSubValues(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel> {
        return rensaToSelectionsDb.getIncomeMinOptions(rensaToOptionUIobj)
    }

    override suspend fun clearOption(rensaToOptionObj: RensaToOptionUI) {
        rensaToSelectionsDb.prefillIncomeMax(rensaToOptionObj)
    }

    override suspend fun removeOption(rensaToOptionObj: RensaToOptionUI) {
        rensaToSelectionsDb.prefillIncomeMin(rensaToOptionObj)
    }
}
