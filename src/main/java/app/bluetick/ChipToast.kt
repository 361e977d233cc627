/*
 * Shows a short toast near the bottom of the screen, built from a chip layout that holds the given
 * message.
 */
package app.bluetick

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.meet.utils.toDp
import kotlin.math.roundToInt

@SuppressLint("InflateParams")
fun Context.showChipToast(message: String) {
    val toast = Toast(this)
    val layout: View? = LayoutInflater.from(this)
        .inflate(R.layout.toast_chip_with_icon_dynamic, null, false)
    // If inflation returns null, the message and elevation are skipped and the toast receives a
    // null view.
    if (layout != null) {
        layout.findViewById<TextView>(R.id.textView_dynamic_message).text = message
        layout.findViewById<CardView>(R.id.root_card).translationZ = toDp(this, 4)
    }
    toast.view = layout
    toast.duration = Toast.LENGTH_SHORT
    // The vertical offset is 60 passed through toDp, rounded to whole pixels.
    toast.setGravity(Gravity.BOTTOM, 0, (toDp(this, 60)).roundToInt())
    toast.show()
}
