/*
 * A full screen snapshot that the view model rebuilds from its loading, image and selection flows.
 */
package elnetia

import app.melsatec.adapter.MelsaTec

data class UIState(
    val loading: Boolean = false,
    val items: List<MelsaTec> = emptyList(),
    val title: String = "",
    val selections: Set<String> = emptySet(),
    val maxSelectionsAllowed: Int = 20
)
