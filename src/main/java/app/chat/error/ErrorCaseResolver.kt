/*
 * Contract for turning an ErrorCodeRequest into an ErrorOutcome; ErrorCaseMapper implements it.
 */
package app.chat.error

interface ErrorCaseResolver {
    fun resolve(requestDTO: ErrorCodeRequest): ErrorOutcome
}
