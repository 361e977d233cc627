/*
 * Answers layer visibility by delegating to the view model's canShowFree2FreeLayer check.
 */
package app.draft2

class Free2FreeVisibilityChecker(
    private val free2FreeDraftViewModel: Free2FreeDraftViewModel
) {

    fun canShowFree2Free() : Boolean {
        return free2FreeDraftViewModel.canShowFree2FreeLayer()
    }

}
