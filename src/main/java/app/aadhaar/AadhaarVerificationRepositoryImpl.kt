/*
 * Passes the type, callback address and cancel address straight to the network repository's
 * request by name, and returns whatever ApiResult that request gives back, with no caching or
 * mapping.
 */
package app.aadhaar

import com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network.InitAadhaarVerificationRepository

/**
 * The Aadhaar verification repository over its network repository (InitAadhaarVerificationFactory makes it).
 */
class AadhaarVerificationRepositoryImpl(
    private val network: InitAadhaarVerificationRepository,
) : AadhaarVerificationRepository {

    override suspend fun initVerification(type: String, callbackUrl: String, cancelUrl: String) =
        network.requestInitAadhaarVerification(type = type, callbackUrl = callbackUrl, cancelUrl = cancelUrl)
}
