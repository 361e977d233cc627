package app.chat.list2

/**
 * Argument-free callbacks for back press, confirmation and onWhatever.
 */
interface ChatCallbacks {

    fun onWhatever()
    fun onBackPress()
    fun onConfirm()
}
