package app.db.queries

import model.partner.IxbeNorPhotographDaoModel

/**
 * Maps the two selectAll columns, in order, to a IxbeNorPhotographDaoModel.
 */
val PhotographCreator: (
    displayValue: String,
    value: String,
) -> IxbeNorPhotographDaoModel =
    { displayValue, value_ ->
        IxbeNorPhotographDaoModel(
            displayValue = displayValue,
            value_ = value_,
        )
    }
