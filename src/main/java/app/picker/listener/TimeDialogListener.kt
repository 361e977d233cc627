package app.picker.listener

/**
 * Callbacks for a time picker: a chosen hour and minute, or cancellation.
 */
interface TimeDialogListener {

    fun onTimeSelected(hourOfDay: Int, minute: Int)

    fun onTimeDialogCancelled()


}
