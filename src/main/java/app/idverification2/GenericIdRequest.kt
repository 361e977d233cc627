/*
 * Models a request for ID types that need a card number, which the default validator rejects when
 * it is blank.
 */
package app.idverification2

import com.zalvara.android.feature.digital_id_verification.IdOption

data class GenericIdRequest(
    override val idType: IdOption,
    override val name: String?,
    val cardNo: String?
) :
    IdVerificationRequest() {
    override fun toString(): String = "Generic(idType=$idType, name=$name, cardNo=$cardNo)"
}
