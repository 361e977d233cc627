/*
 * Turns a search filter's stored selections into the text shown for each field. The per-key
 * dispatch in formatCountrySelections picks a strategy: range keys join two looked-up values with
 * " to ", list keys look up each value and join them with ", ", and diet goes to the diet
 * formatter. Display text comes from the repository, so the lookup methods are suspend functions.
 * Income is built on its own from currency and range keys. Most paths show FilterOptions.openToAll
 * when nothing is selected.
 */
package lornevo

import app.filter.FilterOptions
import app.filter.joinWith
import app.norsalio.datasource.IxbeNorRepository
import app.norsalio.usecase.DietSelectionFormatter
import app.norsalio.usecase.IncomeRangePairResolver
import app.norsalio.usecase.SelectionTextFormatter
import com.zalvara.kmm.members.zensalio.data.repository.network.model.IncomeRangeItem
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.SelectionsWithParentMapping

class LorneVoValueFormatter(
    private val searchDaoWrapper: IxbeNorRepository,
    private val searchDietDisplayValueUseCase: DietSelectionFormatter,
    private val searchIncomeDisplayValueUseCase: IncomeRangePairResolver,
) : SelectionTextFormatter {

    /**
     * Makes one repository lookup per raw value and keeps the input order, so ["a","b"] becomes
     * "display(a), display(b)". An empty list returns openToAll, not an empty string.
     */
    private suspend fun formatValueSelections(key: PpUIObjectKey, listSelections: List<String>): String {
        val result = ArrayList<String>()
        for (item in listSelections) {
            result.add(searchDaoWrapper.getDisplayValueForKey(key, item))
        }
        return if (result.isNotEmpty()) {
            result.joinWith(", ")
        } else {
            FilterOptions.openToAll
        }
    }

    /**
     * Gives "" for an empty list and for any list without "N". Only the presence of "N" is
     * checked, so ["N","N","x"] still gives just "N".
     */
    private fun summarizeSelections(listSelections: List<String>): String {
        if (listSelections.isEmpty()) return ""
        return buildString {
            if (listSelections.contains("N")) {
                append("N")
            }
        }
    }

    /**
     * Works like formatValueSelections, but each lookup also passes the parent and grandparent
     * values. The repository can then resolve values that depend on their ancestors.
     */
    override suspend fun formatSelections(
        key: PpUIObjectKey,
        listSelections: List<SelectionsWithParentMapping>,
    ): String {
        val result = ArrayList<String>()
        for (item in listSelections) {
            result.add(searchDaoWrapper.getDisplayValueForKey(
                key,
                item.value,
                item.parentValue,
                item.grandParentValue
            ))
        }
        return if (result.isNotEmpty()) {
            result.joinWith(", ")
        } else {
            FilterOptions.openToAll
        }
    }

    /**
     * The when has no else branch, so it covers every PpUIObjectKey. A new key must be given a
     * branch here.
     */
    override suspend fun formatCountrySelections(key: PpUIObjectKey, listSelections: List<String>): String {
        return when (key) {
            // Needs at least two entries and reads only indexes 0 and 1, so [18, 30, 40] shows
            // "display(18) to display(30)". A single value gives "", not openToAll.
            PpUIObjectKey.AGE,
            PpUIObjectKey.HEIGHT ->
                if (listSelections.size > 1) {
                    "${searchDaoWrapper.getDisplayValueForKey(key, listSelections[0])} to ${
                        searchDaoWrapper.getDisplayValueForKey(
                            key,
                            listSelections[1]
                        )
                    }"
                } else {
                    ""
                }

            PpUIObjectKey.MARITAL_STATUS,
            PpUIObjectKey.CHILDREN,
            PpUIObjectKey.COMMUNITY,
            PpUIObjectKey.ETHNICITY,
            PpUIObjectKey.CASTE,
            PpUIObjectKey.MOTHER_TONGUE,
            PpUIObjectKey.GOTRA,
            PpUIObjectKey.COUNTRY,
            PpUIObjectKey.STATE,
            PpUIObjectKey.DISTRICT,
            PpUIObjectKey.GREW_UP_IN,
            PpUIObjectKey.RESIDENCY_STATUS,
            PpUIObjectKey.EDUCATION,
            PpUIObjectKey.WORKING_WITH,
            PpUIObjectKey.INDUSTRY,
            PpUIObjectKey.OCCUPATION,
            PpUIObjectKey.RELATIONSHIP,
            PpUIObjectKey.DISABILITY,
            PpUIObjectKey.PHOTOGRAPH,
            PpUIObjectKey.EDUCATION_AREA,
            PpUIObjectKey.HOROSCOPE ->
                formatValueSelections(key, listSelections)

            PpUIObjectKey.MANGLIK -> {
                // Removes the dontKnow option before the lookup. If dontKnow was the only
                // selection, the list is empty and the text becomes openToAll.
                val list = listSelections.filter { !it.equals(FilterOptions.dontKnow) }
                formatValueSelections(key, list)
            }

            PpUIObjectKey.DIET ->
                searchDietDisplayValueUseCase.formatDiet(listSelections)

            PpUIObjectKey.IS_FILTERED_MEMBER,
            PpUIObjectKey.VIEWED ->
                summarizeSelections(listSelections)

            // Both keys return "" here. Income text is built by formatIncomeLabel and
            // formatIncomeSummary instead.
            PpUIObjectKey.INCOME,
            PpUIObjectKey.PLACEHOLDER -> ""
        }
    }

    override suspend fun formatIncomeLabel(
        baseCurrencyName: String,
        incomeSelections: List<String>,
    ): String {
        // Fewer than two keys means there is no range, so it shows openToAll.
        return if (incomeSelections.isEmpty() || incomeSelections.size < 2) {
            FilterOptions.openToAll
        } else {
            // Only the first and last keys bound the range. For ["k1","k2","k3"] the lookup gets
            // k1 and k3, and k2 is ignored.
            val incomeLowerRangeKey = incomeSelections[0]
            val incomeUpperRangeKey = incomeSelections[incomeSelections.size - 1]
            val result = searchDaoWrapper.getIncomeRangeForKey(
                baseCurrencyName,
                incomeLowerRangeKey,
                incomeUpperRangeKey)
            "${baseCurrencyName} ${result.first} to ${result.second}"
        }
    }

    /**
     * Only RELATIONSHIP has fixed text. Every other key returns null.
     */
    override fun getDisplayText(key: PpUIObjectKey): String? {
        return if (key == PpUIObjectKey.RELATIONSHIP) {
            FilterOptions.recommended
        } else {
            null
        }
    }

    override suspend fun formatIncomeSummary(
        baseCurrencyName: String,
        incomeRangeSelections: List<IncomeRangeItem>,
        countrySelections: List<String>,
    ): String {
        // The resolver takes the range items and the country selections and returns the low and
        // high labels as a pair. Both are put after the currency name.
        val (lowKey, highKey) = searchIncomeDisplayValueUseCase.pairIncomeRange(
            baseCurrencyName,
            incomeRangeSelections,
            countrySelections,
        )
        return "${baseCurrencyName} ${lowKey} to ${highKey}"
    }
}
