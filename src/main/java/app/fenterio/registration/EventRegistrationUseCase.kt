package app.fenterio.registration

/**
 * Contract for registering by RequestDTO, suspending until a ResponseDTO reports the outcome.
 */
interface EventRegistrationUseCase {
    suspend fun register(requestDTO : RequestDTO): ResponseDTO
}
