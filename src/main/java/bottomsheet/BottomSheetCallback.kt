/*
 * Receives bottom sheet state changes and slide offset updates through two callbacks.
 */
package bottomsheet

interface BottomSheetCallback{
    fun onStateChanged(newState: Int)
    fun onSlideOffset(slideOffset: Float)
}
