/*
 * Sealed root that EmailVerificationState extends and that the view model is typed on.
 */
package app.emailverification.edit

sealed class EmailVerificationMarker
