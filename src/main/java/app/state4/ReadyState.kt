/*
 * Exposes an enabled flag and a callable returning a Boolean.
 */
package app.state4

interface ReadyState {

    val isEnabled: Boolean

    operator fun invoke(): Boolean

}
