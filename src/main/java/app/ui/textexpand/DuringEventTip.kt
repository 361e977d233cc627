/*
 * Holds the text of a single tip shown in the tips pager.
 */
package app.ui.textexpand

data class DuringEventTip(
    val tipText: String
)
