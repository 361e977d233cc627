/*
 * Turns a row's two strings, displayValue first, into an IxbeNorPhotographDaoModel;
 * getByValueAndDisplay uses it as its row mapper.
 */
package app.db.queries

import model.partner.IxbeNorPhotographDaoModel

val PhotographFieldsCreator: (
    displayValue: String,
    value: String,
) -> IxbeNorPhotographDaoModel =
    { displayValue_, value__ ->
        IxbeNorPhotographDaoModel(
            displayValue = displayValue_,
            value_ = value__,
        )
    }
