package app.picker.listener

interface ItemPickerListener {

    /**
     * Invoked when an item is selected.
     */
    fun onItemSelected(time:Long)

    /**
     * Invoked when the dialog is cancelled.
     */
    fun onDialogCancelled()
}
