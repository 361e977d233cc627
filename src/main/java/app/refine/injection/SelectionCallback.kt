package app.refine.injection

// Callback to handle selection updates
interface SelectionCallback {
    /**
     * In the shown caller, keyName receives the facet's displayValue rather than a separate key.
     */
    fun onSelectionChanged(position: Int, isSelected: Boolean, keyName: String)
}
