/*
 * Sealed base for ID requests, giving every variant an ID type and an optional name.
 */
package app.idverification2

import com.zalvara.android.feature.digital_id_verification.IdOption

sealed class IdVerificationRequest {
    abstract val idType: IdOption
    abstract val name: String?
}
