/*
 * Lists the events the ID verification flow can receive as a sealed hierarchy, so a when over them
 * can be exhaustive. Initialize, Reinitialize and VerifyCTA carry data, while the other nine cases
 * are parameterless singletons.
 */
package app.di.experiments2

import com.zalvara.android.feature.digital_id_verification.IdOption

sealed class IdVerificationAction {
    data class Initialize(val idType: IdOption, val source: String) : IdVerificationAction()

    data class Reinitialize(val idType: IdOption, val source: String) : IdVerificationAction()

    object Continue : IdVerificationAction()
    object Back : IdVerificationAction()

    /**
     * Bundles the entered name and card number with the IdOption they belong to.
     */
    data class VerifyCTA(val idType: IdOption, val name: String, val cardNo: String) : IdVerificationAction()

    object Submit : IdVerificationAction()

    object Confirm : IdVerificationAction()

    object Cancel : IdVerificationAction()

    object Dismiss : IdVerificationAction()

    object Retry : IdVerificationAction()
    object Skip : IdVerificationAction()
    object Close : IdVerificationAction()
}
