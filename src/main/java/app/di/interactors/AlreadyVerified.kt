/*
 * Result for an address that is already registered, carrying an optional message.
 */
package app.di.interactors

data class AlreadyVerified(val msg: String?) : EmailEditResult()
