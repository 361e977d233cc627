/*
 * Image styling: a copy of a base InAppStyle's layout plus an optional border and the image's
 * realHeight and realWidth.
 */
package app.inapp.style

import model.Border

class ImageStyle(inAppStyle: InAppStyle,
                 val border: Border?,
                 val realHeight: Double,
                 val realWidth: Double
) : InAppStyle(inAppStyle) {
    override fun toString(): String {
        return "ImageStyle(border=$border, realHeight=$realHeight, realWidth=$realWidth) ${super.toString()}"
    }
}
