package registration.profile

import com.zalvara.kmm.members.registration.data.model.MetaData
import com.zalvara.kmm.members.registration.data.model.RegInputData

interface RegisterProfileRepository {
    suspend fun registerProfile(requestDTO: RequestDTO): RegisterResult

    /**
     * Closed set of outcomes: a success carrying session details, or an error with an optional
     * message.
     */
    sealed class RegisterResult
    /**
     * contactSaltToken is an empty string when no phone number was registered.
     */
    data class SucccessResponseDTO(
        val token: String,
        val memberlogin: String,
        val url: String,
        val contactSaltToken: String,
    ) : RegisterResult()

    /**
     * Message may be null when the failing call gave none.
     */
    data class ErrorResponseDTO(val message: String?) : RegisterResult()

    /**
     * Registration returns an [ErrorResponseDTO] if any of the field in [inputData] or [metaData] is missing.
     * Check [isIncomplete] for details.
     */
    data class RequestDTO(
        val inputData: RegInputData,
        val metaData: MetaData?,
        val campaignId: String
    )

    /**
     * Verifies the given email with a guest token and returns the server's error shortcode, or null.
     */
    suspend fun getAccessTokenForEmail(email: String): String?
}
