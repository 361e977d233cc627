/*
 * Event posted after vendor verification succeeds and completion is submitted.
 */
package app.idverification

object SuccessEvent : ViewEvent()
