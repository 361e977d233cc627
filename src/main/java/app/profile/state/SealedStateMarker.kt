/*
 * Sealed root class with no members or state of its own.
 */
package app.profile.state

sealed class SealedStateMarker
