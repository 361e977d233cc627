/*
 * Chooses an option loader for a filter and builds radio option lists for the minimum and maximum
 * income, matching selections by display_value. buildOptions picks the loader and returns its
 * options. The income methods use two lookup lists for the base currency: getFromIncome for
 * minimum values and getToIncome for maximum values. Positions are compared across the two lists
 * by index. The prefill methods change the income fields of the given RensaToOptionUI in place, so
 * call them before building the income option lists.
 */
package rensato.filter

import app.lookup.RensaToOptionsStore
import app.lookup.PreferenceQueryRepository
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import rensato.filter2.IncomeOptionLoader
import rensato.filter2.OptionLoader
import rensato.filter2.ParentChildOptionLoader
import rensato.filter2.SelectionOptionLoader

class RensaToOptionRepository(private val lookupDao: PreferenceQueryRepository, private val rensaToScreensDao: RensaToOptionsStore) {
    /**
     * Holds the loader chosen by the most recent buildOptions call and is replaced on each call.
     */
    private var optionStrategy: OptionLoader? = null

    fun buildOptions(rensaToOptionUIobj: RensaToOptionUI, allItems: Boolean = false): List<ContactFilterSubValueModel> {
        // The order of the branches matters: the income_range key wins even when hasNestedValues
        // is set, and allItems reaches only the default selection loader.
        val strategy = when {
            rensaToOptionUIobj.key == "income_range" -> {
                // Strategy 1: Income Range
                IncomeOptionLoader(rensaToOptionUIobj, lookupDao, rensaToScreensDao)
            }
            rensaToOptionUIobj.flags.hasNestedValues -> {
                // Strategy 2: nested values
                ParentChildOptionLoader(rensaToOptionUIobj, lookupDao, rensaToScreensDao)
            }
            else -> {
                // Strategy 3: Default - all other filters
                SelectionOptionLoader(rensaToOptionUIobj, lookupDao, allItems)
            }
        }
        optionStrategy = strategy
        return strategy.loadOptions()
    }


    fun getIncomeMinOptions(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel> {
        // A null income or incomeMin selects only entries whose display_value is also null.
        val incomeMin = rensaToOptionUIobj.income?.incomeMin
        return lookupDao.getFromIncome(rensaToOptionUIobj.income?.baseCurrency).orEmpty().map {
            ContactFilterSubValueModel(
                keyValue = "${it.value}",
                display_value = it.display_value.orEmpty(),
                selected = it.display_value == incomeMin,
                contentType = "RADIOOPTION"
            )
        }
    }

    fun getIncomeMaxOptions(rensaToOptionUIobj: RensaToOptionUI): List<ContactFilterSubValueModel> {
        val incomeMax = rensaToOptionUIobj.income?.incomeMax
        val incomeMin = rensaToOptionUIobj.income?.incomeMin
        val options =  lookupDao.getToIncome(rensaToOptionUIobj.income?.baseCurrency).orEmpty().map {
            ContactFilterSubValueModel(
                keyValue = "${it.value}",
                display_value = it.display_value.orEmpty(),
                selected = it.display_value == incomeMax,
                contentType = "RADIOOPTION"
            )
        }

        // Display only models from the selected income min onward.
        val selectedMinIndex = lookupDao.getFromIncome(rensaToOptionUIobj.income?.baseCurrency).orEmpty().map { it.display_value }.indexOf(incomeMin)
        if (selectedMinIndex != 0 && selectedMinIndex != -1 && selectedMinIndex < options.size) {
            return options.subList(selectedMinIndex,options.size)
        }
        return options
    }

    fun prefillIncomeMin(rensaToOptionObj: RensaToOptionUI) {
        val incomeValueList = lookupDao.getFromIncome(rensaToOptionObj.income?.baseCurrency).orEmpty()
        val selectedIncomeMin = rensaToOptionObj.income?.incomeMin
        val selectedIncomeMax = rensaToOptionObj.income?.incomeMax

        // Income value list of display values
        val incomeMaxValues = incomeValueList.map { it.display_value }
        // Both indices come from the from-income list. A maximum at index 2 with a minimum at
        // index 5 resets the minimum to the first entry; a maximum that is not found leaves the
        // minimum unchanged.
        val maxIncomeIndex = incomeMaxValues.indexOf(selectedIncomeMax)
        val minIncomeIndex = incomeMaxValues.indexOf(selectedIncomeMin)

        // If not valid selection, prefill Income Min value to choose first model of income list.
        if (maxIncomeIndex != -1 && maxIncomeIndex < minIncomeIndex) {
            if (incomeValueList.isNotEmpty()) { rensaToOptionObj.income?.incomeMin = incomeValueList[0].display_value.orEmpty() }
        }
    }

    fun prefillIncomeMax(rensaToOptionObj: RensaToOptionUI) {
        val incomeValueList = lookupDao.getToIncome(rensaToOptionObj.income?.baseCurrency).orEmpty()
        val selectedIncomeMin = rensaToOptionObj.income?.incomeMin
        val selectedIncomeMax = rensaToOptionObj.income?.incomeMax

        // Min and Max income value lists
        val incomeMaxValues = incomeValueList.map { it.display_value }
        val incomeMinValues = lookupDao.getFromIncome(rensaToOptionObj.income?.baseCurrency).orEmpty()
            .map { it.display_value }
        // The minimum index comes from the from-income list and the maximum index comes from the
        // to-income list.
        val minIncomeIndex = incomeMinValues.indexOf(selectedIncomeMin)
        val maxIncomeIndex = incomeMaxValues.indexOf(selectedIncomeMax)

        // If not valid selection, prefill Income Max with the value at the selected min index
        if (minIncomeIndex != -1 && minIncomeIndex >= maxIncomeIndex  && minIncomeIndex < incomeValueList.size) {
            // This runs when the minimum is found and the maximum is at or before it, or the
            // maximum is not found (-1). For example, a minimum at 4 and a maximum at 2 sets the
            // maximum to the to-income entry at 4.
            rensaToOptionObj.income?.incomeMax = incomeValueList[minIncomeIndex].display_value.orEmpty()
        }
    }
}
