/*
 * Singleton state returned when stored details show no pending blue-tick verification.
 */
package app.digitalid.bluetick

object NoBlueTickState: BlueTickState()
