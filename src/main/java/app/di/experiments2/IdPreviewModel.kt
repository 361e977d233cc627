package app.di.experiments2

import com.zalvara.android.feature.digital_id_verification.IdOption

/**
 * The add-ID form for Aadhaar: the name alone is asked (the number is given on the Aadhaar page).
 */
data class IdPreviewModel(
    override val idType: IdOption,
    override val headerText: String,
    override val fullNameLabel: String,
    override val fullNameHint: String,
    override val dontRememberHeader: String,
    override val dontRememberMessage: String
) : IdFormConfig(idType, headerText, true, fullNameLabel, fullNameHint, dontRememberHeader, dontRememberMessage, false, null, null)
