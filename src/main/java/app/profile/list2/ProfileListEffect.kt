/*
 * A sealed base for one-off profile list effects, which has no subtypes.
 */
package app.profile.list2

sealed class ProfileListEffect
