/*
 * Contract for submitting a user's missing registration details and reporting either success or a
 * failure message.
 */
package app.registration.missingdetails

import app.missingdetails.MissingDetails

interface MissingDetailsUseCase {
    suspend fun execute(requestDTO: RequestDTO) : Outcome

    data class RequestDTO(val inputData: MissingDetails)

    sealed class Outcome {
        object Succeeded : Outcome()
        data class Failed(val message: String) : Outcome()
    }
}
