package photo.folder.select

import app.melsatec.adapter.MelsaTec

/**
 * selections holds file ids; items carry their selected flag derived from it.
 */
data class UIState(
    val loading: Boolean = false,
    val items: List<MelsaTec> = emptyList(),
    val title: String = "", // folder name, or the selection count
    val selections: Set<String> = emptySet(),
    val maxSelectionsAllowed: Int = 20
)
