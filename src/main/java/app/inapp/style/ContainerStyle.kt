/*
 * Styles a container: a copy of a base InAppStyle plus border, background, animation, display size
 * and how content is aligned inside it.
 */
package app.inapp.style

import com.moengage.inapp.internal.model.enums.DisplaySize
import com.moengage.inapp.internal.model.enums.ViewAlignment
import model.Animation2
import model.Background
import model.Border

class ContainerStyle(inAppStyle: InAppStyle,
                     val border: Border?,
                     val background: Background?,
                     val animation: Animation2?,
                     val displaySize: DisplaySize?,
                     val contentAlignment: ViewAlignment
) : InAppStyle(inAppStyle) {
    /**
     * Prints its own fields first, then appends InAppStyle's text for the copied layout fields.
     */
    override fun toString(): String {
        return "ContainerStyle(border=$border, background=$background, animation=$animation, displaySize=$displaySize, contentAlignment=$contentAlignment) ${super.toString()}"
    }

}
