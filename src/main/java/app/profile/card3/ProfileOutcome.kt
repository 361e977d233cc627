/*
 * Sealed root for profile outcomes; declares no members of its own.
 */
package app.profile.card3

sealed class ProfileOutcome
