/*
 * Sends the request's option identifier, name and number to the repository, then maps the
 * repository result onto the sealed VerificationResult outcomes.
 */
package app.digitalid

import com.zalvara.android.feature.digital_id_verification.data.verify_digital_id.repository.network.VerifyDigitalIdRepository
import app.result.ErrorResult
import app.result.SuccessResult

class VerifyDigitalIdUseCaseImpl(private val verifyDigitalIdRepository: VerifyDigitalIdRepository) :
    VerifyDigitalIdUseCase {

    override suspend fun verify(requestDTO: RequestDTO): VerificationResult {
        val result = verifyDigitalIdRepository.verifyDigitalId(
            requestDTO.type.identifier,
            requestDTO.name,
            requestDTO.number
        )
        return when (result) {
            is SuccessResult -> Verified
            is ErrorResult -> {
                // Only the digital_id_already_verified shortcode becomes AlreadyVerified; any
                // other error, including a null error object, yields Failed with null fields where
                // data is missing.
                if (result.error?.messageShortcode == "digital_id_already_verified") {
                    AlreadyVerified
                } else {
                    Failed(result.error?.status, result.error?.messageShortcode)

                }
            }
        }
    }

    companion object
}
