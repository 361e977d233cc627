/*
 * Event posted when the Aadhaar webview or the vendor check fails.
 */
package app.idverification

object FailureEvent : ViewEvent()
