package app.transactions

/**
 * Represents one-time user-facing commands that should be executed by the view layer.
 *
 * Events are of these types
 * - [Error] Show generic error message to user.
 */

sealed interface TransactionsEffect {
    /**
     * Carries the failure text shown to the user. It is lost if no one collects.
     */
    data class Error(val message: String) : TransactionsEffect
}
