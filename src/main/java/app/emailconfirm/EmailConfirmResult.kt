/*
 * Sealed parent of confirmation outcomes, so a when over it can cover every case.
 */
package app.emailconfirm

sealed class EmailConfirmResult
