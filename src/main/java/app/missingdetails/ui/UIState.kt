/*
 * Options the screen lists; empty until the repository first emits.
 */
package app.missingdetails.ui

import app.privacy.Selection

data class UIState(val options: List<Selection> = emptyList())
