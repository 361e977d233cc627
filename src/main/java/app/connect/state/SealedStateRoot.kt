/*
 * Empty sealed base class that declares no members of its own.
 */
package app.connect.state

sealed class SealedStateRoot {

}
