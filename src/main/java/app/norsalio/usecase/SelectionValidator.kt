/*
 * Declares a validity check for a key's selection, with optional parent selections and validation
 * rules and a display mode defaulting to the editable mode's text.
 */
package app.norsalio.usecase

import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.FieldDisplayMode
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUIObjectKey

interface SelectionValidator {
    fun isSelectionValid(
        ppUiObjectKey: PpUIObjectKey,
        parentSelections : List<String>? = null,
        validationRules : List<String>? = null,
        displayMode: String? = FieldDisplayMode.EDITABLE.text
    ): Boolean
}
