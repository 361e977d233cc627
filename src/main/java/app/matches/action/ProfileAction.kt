/*
 * Sealed root for profile actions, so a when over them can be exhaustive.
 */
package app.matches.action

sealed class ProfileAction
