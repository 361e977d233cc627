package app.chat.list2

/**
 * Argument-free callbacks for back press, confirmation and scroll to top.
 */
interface ChatCallbacks {

    fun scrollToTop()
    fun onBackPress()
    fun onConfirm()
}
