/*
 * Lets a screen be switched between content and loading states.
 */
package app.chat.list2

interface ChatActions {
    fun showContent()
    fun showLoading()
}
