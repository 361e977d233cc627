package app.window.bounds

import androidx.window.core.SpecificationComputer

/**
 * Shared default verification mode, set to QUIET, for window specification checks.
 */
internal object SpecificationDefaults {
    val verificationMode = SpecificationComputer.VerificationMode.QUIET
}
