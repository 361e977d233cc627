/*
 * Defines the two ID verification events: starting with a chosen ID type and source, and closing.
 */
package app.dradevex.factory

import com.zalvara.android.feature.digital_id_verification.IdOption

sealed class IdVerificationAction {
    data class Initialize(val idType: IdOption, val source: String) : IdVerificationAction()
    object Closed : IdVerificationAction()
}
