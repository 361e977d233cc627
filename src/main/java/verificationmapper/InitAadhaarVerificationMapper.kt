package verificationmapper

import app.verification2.InitAadhaarVerification
import com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network.model.InitAadharVerificationNetworkModel

/**
 * Maps the Aadhaar verification's answer to its domain model.
 */
object InitAadhaarVerificationMapper {
    fun map(model: InitAadharVerificationNetworkModel) = InitAadhaarVerification(id = model.id.orEmpty(), url = model.url.orEmpty())
}
