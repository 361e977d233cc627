/*
 * Models an Aadhaar verification request, which carries only the ID type and an optional name and
 * has no card number.
 */
package app.idverification2

import com.zalvara.android.feature.digital_id_verification.IdOption

data class AadhaarIdRequest(
    override val idType: IdOption,
    override val name: String?
) :
    IdVerificationRequest() {
    override fun toString(): String = "Aadhaar(idType=$idType, name=$name)"
}
