/*
 * Shows a short custom chip toast raised 60 dp above the bottom edge, with dp values converted to
 * pixels through the display density.
 */
package app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.cardview.widget.CardView
import app.dispatch.LayoutIds
import app.dispatch.ViewIds
import kotlin.math.roundToInt

/**
 * Shows the custom chip toast near the bottom of the screen.
 */
@SuppressLint("InflateParams")
fun Context.showChipToast() {
    val toast = Toast(this)

    val chipBinding: View? = LayoutInflater.from(this).inflate(LayoutIds.zaltedor_toast_chip_with_icon_dynamic, null, false)

    if (chipBinding != null) {
        val toastCard=  chipBinding.findViewById<CardView>(ViewIds.root_card)
        // translationZ adds 4 dp of depth, e.g. 8 px at density 2.0.
        toastCard.translationZ = dpToPx(4)
    }

    toast.view = chipBinding
    toast.duration = Toast.LENGTH_SHORT

    // Float pixels are rounded to get the integer offset: 60 dp at density 2.625 gives 157.5,
    // which rounds to 158.
    toast.setGravity(Gravity.BOTTOM, 0, dpToPx(60).roundToInt())
    toast.show()
}


fun Context.dpToPx(px: Int) : Float {
    val displayMetrics: DisplayMetrics = resources.displayMetrics
    return px * displayMetrics.density
}
