/*
 * Immutable value pairing an enabled flag with a Long duration, compared by value.
 */
package app.member.profile

data class AutoMoveSettings(
    val isEnabled: Boolean,
    val duration: Long
)
