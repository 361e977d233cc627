/*
 * Event posted when the vendor check reports the ID as already verified.
 */
package app.idverification

object AlreadyVerifiedEvent : ViewEvent()
