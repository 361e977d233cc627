/*
 * Describes a button's look: the text styling from TextStyle2 plus a minimum height.
 */
package app.inapp.style

import com.moengage.inapp.internal.model.enums.ViewAlignment
import model.Background
import model.Border
import model.Font

/**
 * Goes through TextStyle2's shorter constructor, so every button gets visibility VISIBLE and
 * maxLines -1.
 */
class ButtonStyle(inAppStyle: InAppStyle,
                  font: Font,
                  background: Background?,
                  border: Border?,
                  val minHeight: Int,
                  focusedStateTextStyle: FocusedStateTextStyle?,
                  textAlignment: ViewAlignment) : TextStyle2(inAppStyle, font, background, border, focusedStateTextStyle, textAlignment) {
    override fun toString(): String {
        return "ButtonStyle(minHeight=$minHeight) ${super.toString()}"
    }
}
