package digitalid.verification

import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails.VerificationProofType

/**
 * Maps an [IdOption] to its [VerificationProofType].
 * Returns null for [IdOption.AADHAAR], which has no [VerificationProofType].
 */
fun IdOption.toProofType(): VerificationProofType? = when (this) {
    IdOption.VOTER -> VerificationProofType.VoterID
    IdOption.PAN -> VerificationProofType.PAN_CARD
    IdOption.DL -> VerificationProofType.DRIVING_LICENSE
    // AADHAAR has no proof type, so callers must handle null. The exhaustive when forces every new
    // option to be mapped here.
    IdOption.AADHAAR -> null
}
