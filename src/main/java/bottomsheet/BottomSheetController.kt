/*
 * Declares commands to show, dismiss and unlock a bottom sheet.
 */
package bottomsheet

interface BottomSheetController {
    fun showBottomSheet()
    fun dismissBottomSheet()
    fun unlockBottomSheet()
}
