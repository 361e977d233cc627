/*
 * Contract that lets callers set a view's toolbar title and enable or disable its home button.
 */
package app.ui.toolbar

interface ToolbarView {
    fun setHomeButtonEnabled(homeButtonEnabled: Boolean)
    fun setTitle(title: String)
}
