/*
 * Builds radio-button currency options for an income filter. It finds the parent option stored
 * under the parent field of this option's dbKey. With no parent selections it offers the whole
 * currency table, and otherwise only the labels for the selected parent names. An option is marked
 * selected when its display value equals the income currency already chosen.
 */
package rensato.filter2

import app.lookup.RensaToOptionsStore
import app.lookup.PreferenceQueryRepository
import app.rensato.format.toParentField
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI

class IncomeOptionLoader(
    private val rensaToOptionUIobj: RensaToOptionUI,
    private val lookupDao: PreferenceQueryRepository,
    private val rensaToScreensDao: RensaToOptionsStore
) : OptionLoader {

    override fun loadOptions(): List<ContactFilterSubValueModel> {
        val options = mutableListOf<ContactFilterSubValueModel>()

        // If no option is stored for the parent field, no rows are built and an empty list is
        // returned.
        val rensaToOptionUI: RensaToOptionUI? =
            rensaToScreensDao.getOption(toParentField(rensaToOptionUIobj.dbKey))

        val selectedCurrency = rensaToOptionUIobj.income?.currency

        if (rensaToOptionUI != null) {
            val selectedValues: List<MPValue>? = rensaToOptionUI.selectedValues

            // Without selected parent values, every currency is offered.
            val data = if (selectedValues.isNullOrEmpty()) {
                lookupDao.getDataFromCurrencyTable()
            } else {
                val names = selectedValues.map { it.name }
                lookupDao.getLabelsForValues(names)
            }

            // A null lookup result is skipped, leaving the list empty.
            data?.forEach {
                options.add(
                    ContactFilterSubValueModel(
                        it.value.toString(),
                        it.display_value ?: "",
                        selected = it.display_value == selectedCurrency,
                        currency = it.currency,
                        contentType = "RADIOOPTION"
                    )
                )
            }
        }

        return options
    }
}
