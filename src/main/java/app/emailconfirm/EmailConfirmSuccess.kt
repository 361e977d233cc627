/*
 * Singleton result returned when the fetched verification status reports success.
 */
package app.emailconfirm

object EmailConfirmSuccess : EmailConfirmResult()
