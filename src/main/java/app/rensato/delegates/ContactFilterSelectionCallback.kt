package app.rensato.delegates

/**
 * Told when a value row of a filter list is checked or unchecked.
 */
interface ContactFilterSelectionCallback {
    fun onSelectionChanged(position: Int, isSelected: Boolean, displayValue: String)
}
