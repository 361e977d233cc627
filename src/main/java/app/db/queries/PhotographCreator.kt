package app.db.queries

import model.partner.IxbeNorPhotographModel

/**
 * Maps the two selectAll columns, in order, to a IxbeNorPhotographModel.
 */
val PhotographCreator: (
    displayValue: String,
    value: String,
) -> IxbeNorPhotographModel =
    { displayValue, value_ ->
        IxbeNorPhotographModel(
            displayValue = displayValue,
            value = value_,
        )
    }
