/*
 * Turns stored filter selections into display strings for a summary. Each formatter maps raw
 * selection values to display values through the repository. It then picks a format for each key:
 * a comma list, a "from to to" range or diet text. When nothing resolves, it substitutes
 * FilterOptions.openToAll. Income summaries are delegated to the injected IncomeRangePairResolver
 * and prefixed with the currency name.
 */
package app.norsalio.usecase

import app.filter.FilterOptions
import app.filter.joinWith
import app.norsalio.datasource.IxbeNorRepository
import com.zalvara.kmm.members.zensalio.data.repository.network.model.IncomeRangeItem
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.SelectionsWithParentMapping

class LorneVoFormatter(
    private val daoWrapper: IxbeNorRepository,
    private val dietUseCase: DietSelectionFormatter,
    private val incomeUseCase: IncomeRangePairResolver,
) : SelectionTextFormatter {
    /**
     * Selections the repository has no display value for are dropped, so ["a", "b"] with only "a"
     * known yields just a's display value. If none resolve, the open-to-all text is returned
     * instead of an empty string.
     */
    private suspend fun joinSelections(key: PpUIObjectKey, listSelections: List<String>): String {
        val selectedVal = listSelections.mapNotNull { daoWrapper.getDisplayValueForKey(key, it) }
        return if (selectedVal.isNotEmpty()) {
            selectedVal.joinWith(", ")
        } else {
            FilterOptions.openToAll
        }
    }

    override suspend fun formatSelections(key: PpUIObjectKey, listSelections: List<SelectionsWithParentMapping>): String {
        // Works like joinSelections, but each lookup also passes the parent and grandparent
        // values, so the display value is found by the whole hierarchy of each selection.
        val selectedVal = listSelections.mapNotNull { daoWrapper.getDisplayValueForKey(key, it.value, it.parentValue, it.grandParentValue) }
        return if (selectedVal.isNotEmpty()) {
            selectedVal.joinWith(", ")
        } else {
            FilterOptions.openToAll
        }
    }

    override suspend fun formatCountrySelections(key: PpUIObjectKey, listSelections: List<String>): String {
        return when (key) {
            PpUIObjectKey.COUNTRY,
            PpUIObjectKey.STATE,
            PpUIObjectKey.GOTRA,
            PpUIObjectKey.DISTRICT,
            PpUIObjectKey.CASTE,
            PpUIObjectKey.COMMUNITY,
            PpUIObjectKey.MARITAL_STATUS,
            PpUIObjectKey.CHILDREN,
            PpUIObjectKey.OCCUPATION,
            PpUIObjectKey.GREW_UP_IN,
            PpUIObjectKey.MOTHER_TONGUE,
            PpUIObjectKey.ETHNICITY,
            PpUIObjectKey.EDUCATION,
            PpUIObjectKey.WORKING_WITH,
            PpUIObjectKey.INDUSTRY,
            PpUIObjectKey.RESIDENCY_STATUS,
            PpUIObjectKey.RELATIONSHIP,
            PpUIObjectKey.DISABILITY,
            -> {
                return joinSelections(key, listSelections)
            }

            // The excluded option is dropped before the values are joined
            PpUIObjectKey.MANGLIK -> {
                return joinSelections(key, listSelections.filter { it != FilterOptions.dontKnow })
            }

            PpUIObjectKey.AGE,
            PpUIObjectKey.HEIGHT,
            -> {
                // Only the first two entries are used, and a missing display value falls back to
                // the raw value, so ["21", "35"] with no known display values gives "21 to 35".
                // Fewer than two entries give an empty string, not the open-to-all text.
                return if (listSelections.size > 1) {
                    val from = daoWrapper.getDisplayValueForKey(key, listSelections[0]) ?: listSelections[0]
                    val to = daoWrapper.getDisplayValueForKey(key, listSelections[1]) ?: listSelections[1]
                    "$from to $to"
                } else {
                    ""
                }
            }

            PpUIObjectKey.DIET -> {
                dietUseCase.formatDiet(listSelections)
            }

            else -> ""
        }
    }

    override suspend fun formatIncomeLabel(baseCurrencyName: String, incomeSelections: List<String>): String {
        // The first and last entries bound the range and any middle entries are ignored, so ["a",
        // "b", "c"] looks up a to c. Fewer than two entries fall back to the open-to-all text.
        return if (incomeSelections.isNotEmpty() && incomeSelections.size >= 2) {
            val from = incomeSelections[0]
            val to = incomeSelections[incomeSelections.size - 1]
            val result = daoWrapper.getIncomeRangeForKey(baseCurrencyName, from, to)
            "$baseCurrencyName ${result.first} to ${result.second}"
        } else {
            FilterOptions.openToAll
        }
    }

    override fun getDisplayText(key: PpUIObjectKey): String? {
        return when (key) {
            PpUIObjectKey.RELATIONSHIP -> FilterOptions.recommended
            else -> null
        }
    }

    override suspend fun formatIncomeSummary(
        baseCurrencyName: String,
        incomeRangeSelections: List<IncomeRangeItem>,
        countrySelections: List<String>,
    ): String {
        val (fromIncome, toIncome) = incomeUseCase.pairIncomeRange(baseCurrencyName, incomeRangeSelections, countrySelections)
        return "$baseCurrencyName $fromIncome to $toIncome"
    }
}
