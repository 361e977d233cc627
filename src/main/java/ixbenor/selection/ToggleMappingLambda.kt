/*
 * Toggles one parent-linked selection against the loaded profile and stores the result as the
 * temporary profile. It then may add the parent value to the parent dependency item, updates the
 * items and, after a search, publishes the toggled item's index. Both working lists come from the
 * caller and are changed in place; the pending list is only appended to here.
 */
package ixbenor.selection

import app.filter.FilterOptions
import app.filter.isOriginAttribute
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.SelectionsWithParentMapping

private suspend fun IxbeNorSelectionViewModel.toggleMappingLambda(
  item: MultipleSelectionItem,
  selectionsWithParent: MutableList<SelectionsWithParentMapping>,
  pendingSelectionsWithParent: MutableList<SelectionsWithParentMapping>,
  mapping: SelectionsWithParentMapping,
  selectedParentValue: String?,
) {
  // For the open-to-all item, both lists stay exactly as the caller passed them.
  if (item.value != FilterOptions.openToAll) {
    selectionsWithParent.clear()
    selectionsWithParent.addAll(currentDataLoaded.selectionsWithParentMapping?.toMutableList() ?: mutableListOf())
    // A match needs both the same value and the same parent value.
    val existingSelection =
      selectionsWithParent
        .filter { selection -> selection.value == mapping.value }
        .firstOrNull { it.parentValue == mapping.parentValue }

    // If it matches, removing it toggles it off. Otherwise the new mapping goes first in the
    // pending list, and the saved list is re-sorted by item order.
    if (existingSelection != null) {
      selectionsWithParent.remove(existingSelection)
      pendingSelectionsWithParent.addAll(selectionsWithParent)
    } else {
      pendingSelectionsWithParent.addAll(listOf(mapping) + selectionsWithParent)
      selectionsWithParent.add(mapping)
      selectionsWithParent.sortWith(MappingIndexComparator(this))
    }
  }
  // Origin attributes take the pending list, and others take the sorted one.
  tempLoadedProfile =
    if (isOriginAttribute(currentDataLoaded)) {
      currentDataLoaded.copy(selectionsWithParentMapping = pendingSelectionsWithParent)
    } else {
      currentDataLoaded.copy(
        selectionsWithParentMapping = selectionsWithParent,
      )
    }

  selectedParentValue?.let { parentValue ->
    val parentItem =
      getNorsaLioList().first { norsaLioItem ->
        norsaLioItem.key == currentDataLoaded.parentDependency
      }
    val selections =
      mutableListOf<String>().apply {
        addAll(parentItem.selections.orEmpty())
        // This keeps the parent value from being added twice.
        if (!this.contains(parentValue)) {
          add(parentValue)
        }
      }
    val updatedParentItem =
      parentItem.copy(
        displayText =
          lorneVoValueUseCase.formatCountrySelections(
            parentItem.key,
            selections,
          ),
        selections = selections,
      )
    invokeReplaceInList(
      item = updatedParentItem,
      itemsList = getNorsaLioList(),
    )
  }

  invokeUpdateItems(currentDataLoaded, pendingSelectionsWithParent.isEmpty())

  if (isInitialLoadDone) {
    // The index is -1 when no item matches both value and parent value, and it is passed on
    // unchanged.
    val index =
      getAllItems().indexOfFirst {
        (it.value == item.value) &&
          (it.type as? SelectionType2.ParentLinkedKind)?.parentValue == selectedParentValue
      }
    invokePublishItems(index)
  }
}
