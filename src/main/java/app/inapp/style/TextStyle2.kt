/*
 * Text styling over a copied InAppStyle: font, optional background and border, visibility,
 * maxLines, an optional focused-state style and text alignment.
 */
package app.inapp.style

import com.moengage.inapp.internal.model.enums.ViewAlignment
import com.moengage.inapp.internal.model.enums.ViewVisibility
import model.Background
import model.Border
import model.Font

open class TextStyle2(inAppStyle: InAppStyle,
                      val font: Font,
                      val background: Background?,
                      val border: Border?,
                      val visibility: ViewVisibility,
                      val maxLines: Int,
                      val focusedStateStyle: FocusedStateTextStyle?,
                      val textAlignment: ViewAlignment) : InAppStyle(inAppStyle) {


    /**
     * Shorter form for callers with no visibility or line limit; it fixes visibility to VISIBLE
     * and maxLines to -1. ButtonStyle always builds through here.
     */
    constructor(inAppStyle: InAppStyle,
                font: Font,
                background: Background?,
                border: Border?,
                focusedStateTextStyle: FocusedStateTextStyle?,
                textAlignment: ViewAlignment)
            : this(inAppStyle,
        font,
        background,
        border,
        ViewVisibility.VISIBLE,
        -1,
        focusedStateTextStyle,
        textAlignment)

    /**
     * Lists the text fields first, then InAppStyle's part through super.toString().
     */
    override fun toString(): String {
        return "TextStyle(font=$font, background=$background, border=$border, visibility=$visibility, maxLines=$maxLines, focusedStateStyle=$focusedStateStyle, textAlignment=$textAlignment) ${super.toString()}"
    }

}
