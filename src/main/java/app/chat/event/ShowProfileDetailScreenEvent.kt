/*
 * UI event carrying an untyped key-value map, printed by toString.
 */
package app.chat.event

data class ShowProfileDetailScreenEvent(
    val data: Map<String, Any>
) : UiEvent() {
    override fun toString(): String {
        return "ShowProfileDetailScreen(data=$data)"
    }
}
