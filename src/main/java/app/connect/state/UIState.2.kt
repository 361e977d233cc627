package app.connect.state

import cc.contract.di.ListItem

/**
 * As a data class, equality compares the list element by element.
 */
data class UIState(
    val list: List<ListItem>
) {

}
