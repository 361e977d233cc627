/*
 * Holds the headings, labels, hints and visibility flags for an ID entry form tied to one
 * IdOption. Subclasses supply every value by overriding the open properties, and the card-number
 * label and hint may be null.
 */
package app.di.experiments2

import com.zalvara.android.feature.digital_id_verification.IdOption

sealed class IdFormConfig(
    open val idType: IdOption,
    open val headerText: String,
    open val fullNameVisible: Boolean,
    open val fullNameLabel: String,
    open val fullNameHint: String,
    open val dontRememberHeader: String,
    open val dontRememberMessage: String,
    open val cardNoVisible: Boolean,
    open val cardNoLabel: String?,
    open val cardNoHint: String?
)  : UiState()
