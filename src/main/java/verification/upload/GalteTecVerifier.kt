/*
 * Verifies an ID proof in two network steps: it uploads the photo for the stored member id, then,
 * only if the upload returned a network Success, asks the verification repository to check the
 * uploaded file's server path. Each outcome becomes a VerifyResult: Success only when that call
 * succeeds and reports the proof as verified, otherwise Failed with the error message or the
 * fallback text. The second call is never made after a failed upload.
 */
package verification.upload

import com.zalvara.android.data.preference.IPreferenceHelper
import app.result.ErrorResult
import app.result.SuccessResult
import member.photo.MemberPhotoDataSource
import com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.VerifyGalteTecRepository

internal class GalteTecVerifier(
    private val prefs: IPreferenceHelper,
    private val fileUploadRepo: MemberPhotoDataSource,
    private val verifyGalteTecRepo: VerifyGalteTecRepository
) : ProofVerifier {
    override suspend fun verify(requestDTO: RequestDTO): VerifyResult {
        val fileResult = fileUploadRepo.uploadPhotoToServer(
            prefs.memberId,
            requestDTO.fileData.copy(
                filePath = requestDTO.fileData.filePath
            ),
            requestDTO.accessToken
        )
        return if (fileResult is app.network.resource.Success) {
            val verificationResult = verifyGalteTecRepo
                .verifyGalteTec(
                    prefs.memberId,
                    requestDTO.randomKey,
                    fileResult.data.fileServerPath,
                    requestDTO.medium,
                    "Others",
                    requestDTO.accessToken
                )
            when (verificationResult) {
                is SuccessResult -> {
                    // A successful call whose result is not verified still fails, with the
                    // fallback text because there is no server message to pass on.
                    if (verificationResult.data.isVerified()) {
                        Success
                    } else {
                        Failed(UNKNOWN_ERROR)
                    }
                }
                is ErrorResult -> Failed(
                    message = verificationResult.error?.message ?: UNKNOWN_ERROR
                )
            }
        } else {
            // if image upload fails return error
            Failed(fileResult.message ?: UNKNOWN_ERROR)
        }
    }

    private companion object {
        /**
         * Fallback text used for Failed whenever no message is available.
         */
        const val UNKNOWN_ERROR = "Something went wrong"
    }
}
