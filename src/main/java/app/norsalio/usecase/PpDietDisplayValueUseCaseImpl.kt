/*
 * Converts diet filter choices between stored option values, display labels and selection-list
 * items. formatDiet builds a label from stored values. buildOpenToAllItems loads option values
 * from the repository for a PpUiObject's key and keeps only veg, eggetarian and non-veg. It puts
 * open-to-all first (plus an all-preferences item for lifestyle attributes) and marks the option
 * equal to resolveDisplayDiet's result as selected. summarizeSelections maps the picked items back
 * to a label and the values to store, reusing dietDefaults as the vegetarian set.
 */
package app.norsalio.usecase

import app.filter.FilterOptions
import app.filter.keyTitle
import app.filter.isLifestyleAttribute
import app.filter.joinWith
import app.norsalio.datasource.IxbeNorRepository
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import ixbenor.selection.SelectionItemType
import ixbenor.selection.SingleSelectionItem

class PpDietDisplayValueUseCaseImpl(
    private val iIxbeNorDaoWrapper: IxbeNorRepository,
) : DietSelectionFormatter {
    /**
     * Veg, jain and vegan all count as vegetarian; summarizeSelections stores this whole list when
     * vegetarian is chosen.
     */
    private val dietDefaults by lazy {
        listOf(FilterOptions.veg, FilterOptions.jain, FilterOptions.vegan)
    }

    /**
     * Returns the single diet value to mark as selected for the given selections:
     * eggetarian first, then veg (also for jain or vegan), then non-veg, else open to all.
     */
    private fun resolveDisplayDiet(selections: List<String>): String {
        val isEggetarian = FilterOptions.eggetarianOption in selections
        val isVegetarian =
            selections.contains(FilterOptions.veg) ||
                selections.contains(FilterOptions.jain) ||
                selections.contains(FilterOptions.vegan)
        val isNonVeg = selections.contains(FilterOptions.nonVeg)
        return when {
            isEggetarian -> FilterOptions.eggetarianOption

            // Any vegetarian value beats non-veg here, so [jain, nonVeg] resolves to veg, while
            // [nonVeg] alone gives nonVeg and an unrecognised list gives openToAll.
            isVegetarian != true -> {
                if (isNonVeg) FilterOptions.nonVeg else FilterOptions.openToAll
            }

            else -> FilterOptions.veg
        }
    }

    override fun formatDiet(dietSelections: List<String>): String {
        // Only an empty list yields open to all; a non-empty list holding none of the known values
        // falls through and returns an empty string.
        if (dietSelections.isEmpty()) return FilterOptions.openToAll
        val sb = StringBuilder()

        //is Vegetarian?
        if (dietDefaults.intersect(dietSelections.toSet()).isNotEmpty()) {
            sb.append(FilterOptions.vegetarian)
        }

        //is eggetarian exist?
        if (dietSelections.contains(FilterOptions.eggetarianOption)) {
            // Clearing first makes eggetarian replace the vegetarian label instead of following
            // it, e.g. [veg, eggetarianOption] gives only eggetarianDiet.
            sb.clear()
            sb.append(FilterOptions.eggetarianDiet)
        }

        // Non-veg is appended with no separator, so [veg, nonVeg] yields vegetarian immediately
        // followed by nonVegetarian.
        if (dietSelections.contains(FilterOptions.nonVeg)) {
            sb.append(FilterOptions.nonVegetarian)
        }
        return sb.toString()
    }

    override suspend fun buildOpenToAllItems(dataLoaded: PpUiObject, isOpenToAllSelected: Boolean): List<SingleSelectionItem> {
        // Predefined order: openToAll first → allPreferences (for lifestyle only) → then only specific diet items
        val specificOrder =
            listOf(
                FilterOptions.openToAll,
                FilterOptions.allPreferences,
                FilterOptions.veg,
                FilterOptions.eggetarianOption,
                FilterOptions.nonVeg,
            )
        val items = mutableListOf<SingleSelectionItem>()

        // Let's add openToAll item first
        val openToAll = SingleSelectionItem(
            value = FilterOptions.openToAll,
            displayValue = FilterOptions.openToAll,
            selected = isOpenToAllSelected,
            type = SelectionItemType.Default
        )
        items.add(openToAll)

        // Add "All preferences" second (only if condition is met)
        if (dataLoaded.isLifestyleAttribute()) {
            val keyTitle = dataLoaded.keyTitle
            val allPrefs =
                SingleSelectionItem(
                    value = keyTitle,
                    displayValue = keyTitle,
                    selected = false,
                    type = SelectionItemType.Secondary,
                )
            items.add(allPrefs)
        }

        // A null result becomes empty, leaving just the open-to-all item and, for lifestyle
        // attributes, the all-preferences item.
        val datapoints = iIxbeNorDaoWrapper.getValueOptions(dataLoaded.key).orEmpty()
        // Null selections resolve to openToAll, which matches none of the kept options, so no diet
        // item is selected and only isOpenToAllSelected decides the first item.
        val itemSelected = resolveDisplayDiet(dataLoaded.selections ?: emptyList())
        val options =
            datapoints.map { dp ->
                val value = dp.value.joinWith()
                // Known diet values get fixed labels and sub-text; other values keep the
                // repository label but are dropped by the removeAll below.
                val (displayName, secondaryValue) =
                    when (dp.value.joinWith()) {
                        FilterOptions.veg -> {
                            FilterOptions.vegetarian to FilterOptions.includesJainAndVegan
                        }

                        FilterOptions.eggetarianOption -> {
                            FilterOptions.eggetarianDiet to FilterOptions.includesEggetarianAndVegetarian
                        }

                        FilterOptions.nonVeg -> {
                            FilterOptions.nonVegetarian to null
                        }

                        else -> {
                            dp.displayValue to null
                        }
                    }
                SingleSelectionItem(
                    value = value,
                    // value of the selection items
                    displayValue = displayName,
                    subTextDisplayValue = secondaryValue,
                    selected = value == itemSelected,
                    type = SelectionItemType.Default,
                )
            }.toMutableList()

        // Filtering runs on options only, so the open-to-all and all-preferences items added
        // earlier are never removed here.
        options.removeAll {
            it.value != FilterOptions.veg &&
                it.value != FilterOptions.eggetarianOption &&
                it.value != FilterOptions.nonVeg
        }
        items.addAll(options)
        // A value missing from specificOrder gets index -1 and sorts before open-to-all; sortedBy
        // is stable, so equal indexes keep insertion order.
        return items.sortedBy { specificOrder.indexOf(it.value) }
    }

    override fun summarizeSelections(myCurrentList: List<SingleSelectionItem>): Pair<String, List<String>> {
        val selectedItems = myCurrentList.filter { it.selected }.map { it.value }

        val isEggetarian = FilterOptions.eggetarianOption in selectedItems
        val isVegetarian = selectedItems.contains(FilterOptions.veg)
        val isNonVeg = selectedItems.contains(FilterOptions.nonVeg)

        val dataToStore =
            when {
                // Priority is eggetarian, then veg, then non-veg, so selecting [veg, nonVeg]
                // stores only the vegetarian label and dietDefaults, and eggetarian stores
                // dietDefaults plus eggetarianOption.
                isEggetarian ->
                    Pair(
                        FilterOptions.eggetarianDiet,
                        dietDefaults + listOf(FilterOptions.eggetarianOption),
                    )

                isVegetarian ->
                    Pair(
                        FilterOptions.vegetarian,
                        dietDefaults,
                    )

                isNonVeg ->
                    Pair(FilterOptions.nonVegetarian, listOf(FilterOptions.nonVeg))

                else ->
                    Pair(FilterOptions.openToAll, emptyList())
            }
        return dataToStore
    }
}
