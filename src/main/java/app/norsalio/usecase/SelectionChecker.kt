/*
 * Declares a boolean check of whether a key's selection list holds selections.
 */
package app.norsalio.usecase

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey

interface SelectionChecker {
    fun hasSelections(ppUIObjectKey: PpUIObjectKey, selectionsList: List<String>): Boolean
}
