/*
 * Sealed root type for blue-tick states such as NoBlueTickState and PendingBlueTickState.
 */
package app.digitalid.bluetick

sealed class BlueTickState
