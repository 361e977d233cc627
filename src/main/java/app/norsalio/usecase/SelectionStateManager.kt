/*
 * Declares storing a list of PpUiObjects, fetching a pair of Article lists per key, and producing
 * a PpUiObject with a given selected value applied.
 */
package app.norsalio.usecase

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import peldetor.Article

interface SelectionStateManager {
    fun setUiObjects(ppUiObjectList: List<PpUiObject>)
    suspend fun getSelectionLists(ppUIObjectKey: PpUIObjectKey): Pair<List<Article>, List<Article>>
    fun withSelectedValue(ppUiObject: PpUiObject, selectedItemValue: String): PpUiObject
}
