/*
 * Immutable chat UI snapshot; hasBlueTick defaults to null, which is distinct from false.
 */
package app.chat.state

data class UIState(
    val profiles: List<CarouselItemData> = emptyList(),
    val loading: Boolean = false,
    val hasBlueTick: Boolean? = null
)
