package profile

/** What [RequestHandler] is asked. */
sealed class AttemptRequest

/** Is the member's email verification still waiting? */
object CheckRequest : AttemptRequest()

/** The member acted on the email verification: the wait ends. */
object ResetRequest : AttemptRequest()
