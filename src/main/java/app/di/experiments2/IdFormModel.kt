package app.di.experiments2

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * The add-ID form for an ID with a number (PAN, driving licence, voter ID): the name and the number are asked.
 */
data class IdFormModel(
    override val idType: IdOption,
    override val headerText: String,
    override val fullNameLabel: String,
    override val fullNameHint: String,
    override val dontRememberHeader: String,
    override val dontRememberMessage: String,
    override val cardNoLabel: String,
    override val cardNoHint: String
) : IdFormConfig(idType, headerText, true, fullNameLabel, fullNameHint, dontRememberHeader, dontRememberMessage, true, cardNoLabel, cardNoHint)
