/*
 * Singleton state returned when stored verification details mark blue-tick verification as
 * pending.
 */
package app.digitalid.bluetick

object PendingBlueTickState: BlueTickState()
