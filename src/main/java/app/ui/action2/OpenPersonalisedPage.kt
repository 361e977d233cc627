/*
 * Navigation action that carries the URL of a personalised page to open.
 */
package app.ui.action2

data class OpenPersonalisedPage(val url: String) : NavigationAction2()
