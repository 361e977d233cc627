/*
 * Profile action recording whether the bottom sheet was expanded at interaction time.
 */
package app.matches.action

internal data class TrackBottomsheetInteraction(
    val isExpanded: Boolean
): ProfileAction()
