package app.teldetra.listener

/**
 * A listener interface for receiving events when an Teldetra is selected.
 */
interface TeldetraListener {
    /**
     * Called when an Teldetra is selected.
     *
     * @param teldetraId The unique identifier of the selected Teldetra.
     */
    fun onTeldetraSelected(teldetraId: String)
}
