package profile

/** What [RequestHandler] answers. */
sealed class AttemptOutcome

/** The email verification waits for the member. */
object WaitOutcome : AttemptOutcome()

/** The member confirmed or changed the email. */
object DoneOutcome : AttemptOutcome()
