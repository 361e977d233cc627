package profile

/**
 * The member's email verification wait (EmailVerificationCheck asks it with [CheckRequest]; the email verification
 * view models end it with [ResetRequest] once the member confirmed or changed the email).
 */
interface RequestHandler {
    fun handle(request: AttemptRequest): AttemptOutcome
}
