/*
 * Sealed base for view events, so every subclass must share its package and module.
 */
package app.events

sealed class ViewEvent
