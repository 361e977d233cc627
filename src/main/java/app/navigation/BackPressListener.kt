/*
 * A single-method callback that is notified of a back press.
 */
package app.navigation

interface BackPressListener {
    fun onBackPressed()
}
