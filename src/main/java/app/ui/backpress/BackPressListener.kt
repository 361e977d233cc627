package app.ui.backpress

/**
 * This returns nothing, so a listener cannot report the press as handled.
 */
interface BackPressListener {
    fun onBackPressed()
}
