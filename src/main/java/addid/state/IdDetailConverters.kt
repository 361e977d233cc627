/*
 * Extension functions copy an AddIdDetailScreenResult into two models. The preview model drops the
 * card-number fields, and the form model turns null card fields into empty strings.
 */
package addid.state

import app.di.experiments2.IdFormModel
import app.di.experiments2.IdPreviewModel

fun AddIdDetailScreenResult.toPreviewModel(): IdPreviewModel = IdPreviewModel(
    idType,
    header,
    fullNameLabel,
    fullNameHint,
    dontRememberHeader,
    dontRememberMessage
)

fun AddIdDetailScreenResult.toFormModel(): IdFormModel = IdFormModel(
    idType,
    header,
    fullNameLabel,
    fullNameHint,
    dontRememberHeader,
    dontRememberMessage,
    cardNoLabel.orEmpty(),
    cardNoHint.orEmpty()
)
