/*
 * Callbacks for dialog choices, delayed messages and dismissal.
 */
package app.ui

interface DialogCallback {
    fun onPositiveOption(option: String)
    fun showMessage(title: String?, msg: String, delay: Long)
    fun onNegativeOption(option: String)
    fun onDismiss()
}
