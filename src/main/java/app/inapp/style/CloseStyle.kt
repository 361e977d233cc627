/*
 * Adds a close-button position to a copy of a base InAppStyle's layout fields.
 */
package app.inapp.style

import com.moengage.inapp.internal.model.enums.ClosePosition

class CloseStyle(inAppStyle: InAppStyle, val position: ClosePosition) : InAppStyle(inAppStyle) {
    override fun toString(): String {
        return "CloseStyle(position=$position), ${super.toString()}"
    }
}
