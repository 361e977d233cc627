/*
 * View event carrying a hidden flag, which its data-class equality compares.
 */
package app.events

data class MemberHideStatusChange(
    private val hidden: Boolean,
) : ViewEvent()
