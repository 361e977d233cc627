/*
 * Tells whether a selection list may be left empty. hasSelections is true only for an empty list
 * under one of the five listed keys: INDUSTRY with [] gives true, and any non-empty list gives
 * false.
 */
package app.norsalio.usecase

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey

class SkippableKeyValidator : SelectionChecker {
    private val skippableKeys = listOf(
        PpUIObjectKey.INDUSTRY,
        PpUIObjectKey.GREW_UP_IN,
        PpUIObjectKey.ETHNICITY,
        PpUIObjectKey.RESIDENCY_STATUS,
        PpUIObjectKey.RELATIONSHIP,
    )

    override fun hasSelections(
        ppUIObjectKey: PpUIObjectKey,
        selectionsList: List<String>,
    ): Boolean {
        return selectionsList.isEmpty() && skippableKeys.contains(ppUIObjectKey)
    }
}
