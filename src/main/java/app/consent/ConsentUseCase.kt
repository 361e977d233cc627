/*
 * Contract for saving a user's verification consent choice; the call suspends while it runs.
 */
package app.consent

interface ConsentUseCase {
    suspend fun updateConsent(requestDTO: RequestDTO)
}
