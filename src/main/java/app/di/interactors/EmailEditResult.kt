package app.di.interactors

/**
 * Outcome of the email-edit flow: [EditSucceeded], [EditFailed] or [AlreadyVerified].
 */
sealed class EmailEditResult
