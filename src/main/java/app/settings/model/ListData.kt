/*
 * isSelected and isDisabled are var, so they can change after construction.
 */
package app.settings.model

data class ListData(
    val textId: String,
    val phoneStatus: String,
    var isSelected: Boolean?,
    var isDisabled: Boolean?,
    val toolTip: String?,
)
