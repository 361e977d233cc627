/*
 * ID option, name and number passed to the verify repository call.
 */
package app.digitalid

import com.zalvara.android.feature.digital_id_verification.IdOption

data class RequestDTO(
    val type: IdOption,
    val name: String,
    val number: String,
)
