/*
 * Contract that maps a verification proof type to its label string.
 */
package app.bluetick.eligibility

import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails

interface VerificationProofLabels {
    fun proofLabelFor(idType: BlueTickVerificationDetails.VerificationProofType): String
}
