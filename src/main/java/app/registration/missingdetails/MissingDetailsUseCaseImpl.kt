/*
 * Submits missing details for the logged-in member. It reads the member login, maps the input to
 * its network model, calls the registration API, and turns the response's result flag into an
 * Outcome.
 */
package app.registration.missingdetails

import app.registration2.RegistrationApi
import auth.AuthSession
import registration.mapping2.toMissingDetailsNetworkModel

class MissingDetailsUseCaseImpl(
    private val authCredentialRepo: AuthSession,
    private val registrationRepository: RegistrationApi,
) : MissingDetailsUseCase {

    override suspend fun execute(requestDTO: MissingDetailsUseCase.RequestDTO): MissingDetailsUseCase.Outcome {
        // Without a member login, no request is sent and a failure is returned straight away.
        val memberId = authCredentialRepo.getMemberLogin()
            ?: return MissingDetailsUseCase.Outcome.Failed("Invalid member id.")

        val missingDetailsNetworkModel = requestDTO.inputData.toMissingDetailsNetworkModel()
        val upsertResponse = registrationRepository.updateMissingDetails(memberId, missingDetailsNetworkModel)

        return if (upsertResponse.result) {
            MissingDetailsUseCase.Outcome.Succeeded
        } else {
            // Falls back to an empty message when the response carries no nested error message.
            MissingDetailsUseCase.Outcome.Failed(upsertResponse.error?.error?.message ?: "")
        }
    }
}
