/*
 * Immutable value pairing the chosen ID option with the submission's source string.
 */
package app.factory

import com.zalvara.android.feature.digital_id_verification.IdOption

data class RequestDTO(
    val idType: IdOption,
    val source: String
)
