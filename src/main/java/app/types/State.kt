/*
 * Sealed base for state types; it declares no members of its own.
 */
package app.types

sealed class State
