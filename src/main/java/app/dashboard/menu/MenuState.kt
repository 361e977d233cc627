/*
 * Menu screen state: either Loading, or Initialized with the list of item data.
 */
package app.dashboard.menu

import app.dashboard.model.MyZalvaraUiObjectData

sealed class MenuState {
    data object Loading : MenuState()
    data class Initialized(
        val myZalvaraUiData: List<MyZalvaraUiObjectData>
    ) : MenuState()
}
