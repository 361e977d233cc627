/*
 * Sealed parent of the one-shot events, EditEvent and CloseEvent, posted to the view model's event
 * holder.
 */
package emailverification

sealed class EmailVerificationEvent
