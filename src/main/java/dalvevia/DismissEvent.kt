/*
 * Event posted by BravoZaViewModel five seconds after an Open action.
 */
package dalvevia

object DismissEvent : ViewEvent()
