/*
 * Builds option lists for preference keys and keeps their selections consistent, treating the
 * MANGLIK dontKnow value apart from every other option. getSelectionLists splits repository
 * options into regular and special lists. withSelectedValue returns a copy with one choice
 * applied. setUiObjects clears selections in place on restricted keys that hold too many values.
 */
package app.norsalio.usecase

import app.filter.FilterOptions
import app.filter.joinWith
import app.norsalio.datasource.IxbeNorRepository
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import peldetor.Article

class PpSelectionManager(
    private val daoWrapper: IxbeNorRepository
) : SelectionStateManager {

    override suspend fun getSelectionLists(
        ppUIObjectKey: PpUIObjectKey
    ): Pair<List<Article>, List<Article>> {
        // A null option list becomes empty and is sorted first for CHILDREN; the special test then
        // splits it into two lists that keep the full list's order.
        val fullList = sortChildrenValues(ppUIObjectKey, daoWrapper.getValueOptions(ppUIObjectKey).orEmpty())
        val regularList = fullList.filterNot {
            isMangalikValue(ppUIObjectKey, it.value.joinWith())
        }
        val mangalikList = fullList.filter {
            isMangalikValue(ppUIObjectKey, it.value.joinWith())
        }
        return Pair(regularList, mangalikList)
    }

    private fun sortChildrenValues(ppUIObjectKey: PpUIObjectKey, currentDataList: List<Article>): List<Article> {
        if (ppUIObjectKey == PpUIObjectKey.CHILDREN) {
            // Sorting a mutable copy leaves the repository's list untouched, and the sort uses
            // Article's natural order.
            val tempList = currentDataList.toMutableList()
            tempList.sort()
            return tempList
        }
        return currentDataList
    }

    override fun withSelectedValue(ppUiObject: PpUiObject, selectedItemValue: String): PpUiObject {
        val mSelections = mutableListOf<String>()
        // Choosing openToAll leaves mSelections empty, so the copy gets an empty selection list
        // rather than null.
        if (selectedItemValue != FilterOptions.openToAll) { // Open To All
            val tempSelectedValues = ppUiObject.selections ?: emptyList()
            if (isMangalikValue(ppUiObject.key, selectedItemValue)) {
                // Toggles the special value: added when absent, removed when already selected
                val currentManglikSelections =
                    tempSelectedValues.firstOrNull { isMangalikValue(ppUiObject.key, it) }
                mSelections.addAll(
                    if (currentManglikSelections.isNullOrEmpty()) tempSelectedValues + selectedItemValue else tempSelectedValues.filter { it != selectedItemValue }
                )
            } else {
                // A regular choice replaces every other regular value but keeps any special value;
                // e.g. selections [A, dontKnow] with B chosen become [B, dontKnow].
                mSelections.add(selectedItemValue)
                mSelections.addAll(tempSelectedValues.filter { isMangalikValue(ppUiObject.key, it) })
            }
        }
        return ppUiObject.copy(selections = mSelections)
    }

    private fun isMangalikValue(key: PpUIObjectKey, currentDataValue: String?): Boolean {
        // Only the dontKnow value under MANGLIK counts as special; no other key has a special
        // value.
        return (key == PpUIObjectKey.MANGLIK && currentDataValue == FilterOptions.dontKnow)
    }

    override fun setUiObjects(ppUiObjectList: List<PpUiObject>) {
        ppUiObjectList.forEach { ppUIObject ->
            if (isSelectionRestricted(ppUIObject)) {
                when (ppUIObject.key) {
                    PpUIObjectKey.DIET -> {
                        val selections = ppUIObject.selections
                        // nonVeg may not be combined with another diet, so such a list is cleared
                        // to null.
                        if (selections?.contains(FilterOptions.nonVeg) == true && selections.size > 1) {
                            ppUIObject.selections = null
                        }
                    }
                    PpUIObjectKey.MANGLIK -> {
                        val selections = ppUIObject.selections
                        // More than one MANGLIK value is cleared, unless it is exactly two values
                        // with one of them dontKnow. This is the one regular plus special pair
                        // that withSelectedValue produces.
                        if ((selections?.size != 2 || (!selections.contains(
                                FilterOptions.dontKnow
                            ))) && selections?.size ?: 0 > 1
                        ) {
                            ppUIObject.selections = null
                        }
                    }
                    else -> {
                        // Any other restricted key keeps at most one value.
                        if ((ppUIObject.selections?.size ?: 0) > 1)
                            ppUIObject.selections = null
                    }
                }
            }
        }
    }

    private fun isSelectionRestricted(ppUiObject: PpUiObject): Boolean {
        return when (ppUiObject.key) {
            PpUIObjectKey.CHILDREN,
            PpUIObjectKey.MANGLIK,
            PpUIObjectKey.GOTRA,
            PpUIObjectKey.RESIDENCY_STATUS,
            PpUIObjectKey.DIET,
            PpUIObjectKey.DISABILITY -> true

            else -> false
        }
    }
}
