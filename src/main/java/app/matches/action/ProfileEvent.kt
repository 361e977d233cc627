/*
 * Sealed root for profile events, letting a when over them be exhaustive.
 */
package app.matches.action

sealed class ProfileEvent
