/*
 * Adds a font to a focused-state style, copying background, border and start-focus flag out of the
 * given base object.
 */
package app.inapp.style

import model.Font

class FocusedStateTextStyle(val font: Font, baseFocusedStateStyle: BaseFocusedStateStyle) :
    BaseFocusedStateStyle(baseFocusedStateStyle.background, baseFocusedStateStyle.border, baseFocusedStateStyle.hasStartFocus) {

    override fun toString(): String {
        return "FocusedStateTextStyle(font=$font) ${super.toString()}"
    }
}
