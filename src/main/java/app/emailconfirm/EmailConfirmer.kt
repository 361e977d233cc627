/*
 * Contract for confirming an email; the call suspends, so callers need a coroutine.
 */
package app.emailconfirm

interface EmailConfirmer {
    suspend fun confirmEmail(requestDTO: RequestDTO) : EmailConfirmResult
}
