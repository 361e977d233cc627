package app.db.queries

import model.partner.IxbeNorPhotographModel

/**
 * Same mapping as PhotographCreator, used for selectForValue results.
 */
val PhotographFieldsCreator: (
    displayValue: String,
    value: String,
) -> IxbeNorPhotographModel =
    { displayValue_, value__ ->
        IxbeNorPhotographModel(
            displayValue = displayValue_,
            value = value__,
        )
    }
