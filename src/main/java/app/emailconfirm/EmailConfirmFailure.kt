/*
 * Singleton result returned when the verification status is not successful or cannot be fetched.
 */
package app.emailconfirm

object EmailConfirmFailure : EmailConfirmResult()
