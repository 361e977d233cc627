/*
 * Callback contract that reports a new count as an Int.
 */
package app.chat.listener

interface CountListener {
    fun onCountChanged(count: Int)
}
