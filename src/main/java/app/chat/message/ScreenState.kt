/*
 * Sealed root of the screen requests this package defines as subclasses.
 */
package app.chat.message

sealed class ScreenState
