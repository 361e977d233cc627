/*
 * Event posted whenever the recent id list holds exactly one id.
 */
package connected

object SingleConnectedEvent : ConnectedEvent()
