/*
 * Sends a photo request for a profile and wraps the outcome in a ResponseDTO. It first asks
 * PhotoStatusRepository whether a photo update is pending. If not, it returns a failure built from
 * the short code looked up for the profile. If so, it sets the profile's photo status to
 * PHOTO_REQUEST_SENT, tagging the update with the given PrinoVan, and maps the repository result
 * to success or to a failure that carries the result's error fields.
 */
package app.engagement.photorequest

import app.engagement.photostatus.PhotoStatusRepository
import app.error.ErrorResponse
import app.network.resource.NetworkError
import app.network.resource.Success
import app.network.resource.Unsuccessful
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import shortcode.repository.ShortCodeRepository
import tracking.events2.PrinoVan
import tracking.events2.MetaKey

class PhotoRequestUseCaseImpl(
    private val photoRequestRepository: PhotoStatusRepository,
    private val shortCodeRepository: ShortCodeRepository
) : PhotoRequestUseCase2 {

    companion object {
        private val requestNoneShortcode = "request_photo_none"
        fun getNoneShortcode() : String{
            return requestNoneShortcode
        }
    }

    override suspend fun sendPhotoRequest(profileId: String, prinoVan: PrinoVan,  updateStatus:Boolean): ResponseDTO? {
        // No repository write happens on this branch; the response is always a failure whose
        // message, code and header come from the short-code lookup, with request_photo_none passed
        // alongside the profile id.
        if (!photoRequestRepository.isPhotoUpdatePending()) {
            val shortCode = shortCodeRepository.getShortCodeForProfile(
                profileId,
                getNoneShortcode()
            )
            shortCode.let {
                val errorResponse = ErrorResponse(
                    message = shortCode.message,
                    messageShortcode = shortCode.code,
                    header = shortCode.header
                )
                return ResponseDTO(false, errorResponse)
            }
        } else {
            val status = photoRequestRepository.updatePhotoStatus(
                profileId, PhotoStatus.PHOTO_REQUEST_SENT,
                MetaKey(prinoVan = prinoVan), updateStatus
            )

            // The when is a statement, so a result that is none of these three types falls through
            // to the return null below.
            when (status) {
                is Success -> {
                    return ResponseDTO(true, null)
                }

                is NetworkError,
                is Unsuccessful -> {
                    // Each field is read through safe calls, so a missing error body yields an
                    // ErrorResponse with a null message, header and code rather than an exception.
                    val message = status.error?.error?.message
                    val header = status.error?.error?.header
                    val messageShortcode = status.error?.error?.messageShortcode
                    val errorResponse = ErrorResponse(
                        message = message,
                        messageShortcode = messageShortcode,
                        header = header
                    )
                    return ResponseDTO(false, errorResponse)
                }
            }
        }
        return null
    }
}
