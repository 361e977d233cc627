/*
 * Holds an optional label, used by ScreenState as the screen heading.
 */
package app.missingdetails.viewmodel

data class TextFieldModel(
    val label: String? = null
)
