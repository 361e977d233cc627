/*
 * Defaults to no label and false, though isSelected may still be null.
 */
package app.settings.model

data class HoroscopeStatusOption(
    val statusLabel: String? = null,
    val isSelected: Boolean? = false
)
