/*
 * Builds and shows a tooltip anchored to v, using white text in an image-and-text layout, the
 * caller's gravity and the primary text colour as its colour, and dismissal by touch with v passed
 * as the dismiss view.
 */
package app.registration.widgets

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.gujaratishaadi.android.R
import app.tooltip.TooltipBuilder

@SuppressLint("ResourceType")
internal fun showTip(text: CharSequence, v: View, gravity: Int) {
    TooltipBuilder(v.context)
        .setLayoutWithText(
            R.layout.layout_tip_image_text,
            text,
            ContextCompat.getColor(v.context, R.color.white)
        )
        .setGravity(gravity)
        .setColor(ContextCompat.getColor(v.context, R.color.colorTextPrimary))
        .setAnchor(v)
        .setTouchToDismissWithView(true, v)
        .setFullWidth(false)
        .setStatusBarColorHex(v.context.getString(R.color.grey_7))
        .show2()
}
