package app.picker.listener

/**
 * Two outcomes are reported: a picked date or a cancel.
 */
interface DateDialogListener {

    /**
     * Callback for date selection.
     *
     * @param year  Year
     * @param month Month
     * @param day   Day
     */
    fun onDateSelected(year: Int, month: Int, day: Int)

    /**
     * Invoked when date dialog is cancelled.
     */
    fun onDateDialogCancelled()
}
