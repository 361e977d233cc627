package digitalid

import app.digitalid.model.VerifiedOption

/**
 * A verified ID: its type, status and verified option, as the verification answers them.
 */
data class DigitalIdVerification(val type: String?, val status: String?, val verified: VerifiedOption)
