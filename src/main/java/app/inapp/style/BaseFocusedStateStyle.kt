/*
 * Holds the background, border and start-focus flag for a view's focused state; subclasses add
 * more fields.
 */
package app.inapp.style

import model.Background
import model.Border

open class BaseFocusedStateStyle(val background: Background?, val border: Border?, val hasStartFocus: Boolean) {
    override fun toString(): String {
        return "BaseFocusedStateStyle(background=$background, border=$border, hasStartFocus=$hasStartFocus)"
    }

}
