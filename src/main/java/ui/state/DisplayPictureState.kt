/*
 * Holds an optional display picture string and a male flag, with toString labelling the value
 * UIState.
 */
package ui.state

data class DisplayPictureState(
    val displayPicture : String?,
    val isMale : Boolean
) {
    override fun toString(): String = "UIState(displayPicture=$displayPicture, isMale=$isMale)"
}
