/*
 * Builds the currency list and the From and To income range lists as IncomeSelectionItem2 values,
 * normally with one item marked selected. Currency items come from PageStoreC, optionally narrowed
 * to the currencies that Repository gives for the selected countries. Range items come from
 * ValueStore for From and ValueStoreCache for To, keyed by the value of the selected currency. So
 * a currency list with a selected item must exist before ranges are asked for, and the To list
 * also depends on which From index is selected. withFallbackSelection supplies a default selection
 * when nothing matched.
 */
package app.norsalio.usecase

import app.cache.PageStoreC
import app.filter.joinWith
import app.repository.Repository
import app.store.ValueStore
import app.store.ValueStoreCache
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.UIType
import ixbenor.selection.IncomeSelectionItem2

class IncomeCurrencyProviderImpl(
    private val iPpCurrencyDao: PageStoreC,
    private val iPpCountryDao: Repository,
    private val iPpIncomeRangeFromNestedDao: ValueStore,
    private val iPpIncomeRangeToNestedDao: ValueStoreCache
) : IncomeCurrencyProvider {

    /**
     * Returns nothing unless the object has the INCOME key and an INCOME type; that type's
     * baseCurrencyName decides which currency starts selected. With no country selections, every
     * loaded currency is returned unchanged, so none may be selected.
     */
    override suspend fun getDependantCurrencyItems(
        ppUiObject: PpUiObject,
        dependantCountryPpUiObject: PpUiObject
    ): List<IncomeSelectionItem2> {
        val uiType = ppUiObject.type
        if (ppUiObject.key != PpUIObjectKey.INCOME || uiType !is UIType.INCOME) return emptyList()

        val user = uiType.baseCurrencyName
        val selections = dependantCountryPpUiObject.selections
        if (selections.isNullOrEmpty()) {
            return iPpCurrencyDao.loadItems()
                .map { item ->
                    val value = item.value.joinWith()
                    IncomeSelectionItem2(value, item.displayValue, value == user)
                }
        } else {
            val listCurrency = mutableListOf<String>()
            // Countries missing from the repository or without a currency are skipped. Duplicate
            // currencies only repeat entries in the filter list, not in the result.
            selections.forEach { selection ->
                iPpCountryDao.getById(selection)?.currency?.let { listCurrency.add(it) }
            }

            // Only the currencies of the selected countries; the first one is selected when none matches.
            val list = iPpCurrencyDao.loadItems()
                .filter { listCurrency.contains(it.value.joinWith()) }
                .map { item ->
                    val value = item.value.joinWith()
                    IncomeSelectionItem2(value, item.displayValue, value == user)
                }

            // If no selected country's currency is found, the list is empty and stays empty.
            return withFallbackSelection(list, 0)
        }
    }

    /**
     * Reads the last stored selection as the To value, whereas getCurrencyItems reads the first as
     * From. Returns nothing when no currency item is selected.
     */
    override suspend fun getIncomeCurrencyItems(
        ppUiObject: PpUiObject,
        incomeFromListItems: List<IncomeSelectionItem2>,
        currencyListItems: List<IncomeSelectionItem2>
    ): List<IncomeSelectionItem2> {
        if (ppUiObject.key != PpUIObjectKey.INCOME) {
            return emptyList()
        }
        val selection = ppUiObject.selections?.lastOrNull()
        val currencySelected = currencyListItems.firstOrNull { it.selected }
        val currencyValue = currencySelected?.value ?: return emptyList()
        // To range for the selected currency; without a selection its last item is selected.

        val incomeRangeList = iPpIncomeRangeToNestedDao.listChildren(currencyValue)
        // With a stored selection, only an item whose value equals it is selected and the index
        // fallback is unused. A selection that is absent from the list leaves nothing selected
        // until withFallbackSelection marks the last item.
        val incomeRangeListItems = incomeRangeList.mapIndexed { index, nodeValue ->
            val incomeValue = nodeValue.value.joinWith()
            IncomeSelectionItem2(
                incomeValue,
                nodeValue.displayValue,
                selection?.let { incomeValue == selection } ?: (index == incomeRangeList.size - 1)
            )
        }

        val selectedList = withFallbackSelection(incomeRangeListItems, incomeRangeListItems.size - 1)

        val currentFromIndex = incomeFromListItems.indexOfFirst { it.selected }

        // From and To lists are taken to align by index. With From at 3 and 10 To items, items 3
        // to 9 remain. If From is past the end, or none is selected, the whole To list is kept.
        return if (currentFromIndex in 0 until selectedList.size) {
            val sublist = selectedList.subList(currentFromIndex, selectedList.size)
            val hasCurrentSelection = sublist.firstOrNull { it.selected } != null

            // The selected To item was cut off because it lay before the From index, so the first
            // remaining item is selected. Example: From at 3 and To selected at 1 leave items 3 to
            // 9, and old item 3 becomes selected.
            if (!hasCurrentSelection) {
                sublist.mapIndexed { i, item ->
                    item.copy(selected = (i == 0))
                }
            } else {
                sublist
            }
        } else {
            selectedList
        }
    }

    override suspend fun getCurrencyItems(
        ppUiObject: PpUiObject,
        currencyListItems: List<IncomeSelectionItem2>
    ): List<IncomeSelectionItem2> {
        if (ppUiObject.key != PpUIObjectKey.INCOME) {
            return listOf()
        }
        // Reads the first stored selection as the From value. With no selected currency, nothing
        // is returned before the store is queried.
        val selection = ppUiObject.selections?.firstOrNull()
        val currencySelected = currencyListItems.firstOrNull { it.selected }
        val currencyValue = currencySelected?.value ?: return emptyList()
        // From range for the selected currency; without a selection its first item is selected.

        val incomeRangeListItems = iPpIncomeRangeFromNestedDao.listChildren(currencyValue).mapIndexed { index, nodeValue ->
            val incomeValue = nodeValue.value.joinWith()
            IncomeSelectionItem2(
                incomeValue,
                nodeValue.displayValue,
                selection?.let { incomeValue == selection } ?: (index == 0)
            )
        }

        return withFallbackSelection(incomeRangeListItems, 0)
    }

    /**
     * Returns the list unchanged if any item is already selected. Otherwise it marks only the item
     * at fallbackIndex, so an out-of-range index, like -1 for an empty list, leaves nothing
     * selected.
     */
    private fun withFallbackSelection(
        list: List<IncomeSelectionItem2>,
        fallbackIndex: Int
    ): List<IncomeSelectionItem2> {

        val hasSelection = list.any { it.selected }
        if (hasSelection) return list

        return list.mapIndexed { index, item ->
            if (index == fallbackIndex) item.copy(selected = true)
            else item
        }
    }
}
