/*
 * Supplies the current blue-tick state through invoke, so callers write provider().
 */
package app.digitalid.bluetick

interface BlueTickStateProvider {
    operator fun invoke(): BlueTickState
}
