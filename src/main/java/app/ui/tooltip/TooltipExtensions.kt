package app.ui.tooltip

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gujaratishaadi.android.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

/**
 * Shows a Balloon tooltip with a bottom arrow aligned to the anchor, and passes
 * autoDismissDuration to the builder.
 */
fun View.showTooltip(
    text: String,
    autoDismissDuration: Long,
    onTooltipDismissed: () -> Unit
) {
    val balloon = Balloon.Builder(context).apply {
        setLayout(R.layout.tooltip_blue_background_dr)
        setArrowOrientation(ArrowOrientation.BOTTOM)
        setArrowColor(ContextCompat.getColor(this@showTooltip.context, R.color.blue_26))
        setBackgroundColor(ContextCompat.getColor(this@showTooltip.context, R.color.transparent))
        w1(true)
        setArrowDrawable(ContextCompat.getDrawable(this@showTooltip.context, R.drawable.ic_tooltip_arrow))
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        i1(6)
        setAutoDismissDuration(autoDismissDuration)
        y1(4f)
        I1(16)
        J1(16)
        H1(2)
        T1(16)
        V1(16)
    }.build()
    // Both registered callbacks call onTooltipDismissed, so callers should expect it to run from
    // either one.
    balloon.setOnBalloonDismissListener {
        onTooltipDismissed()
    }
    // close the tooltip and report it as dismissed
    balloon.setOnBalloonClickListener {
        balloon.dismiss()
        onTooltipDismissed()
    }
    // The balloon's content must include a TextView with id txt_message, or this line throws.
    balloon.getContentView().findViewById<TextView>(R.id.txt_message).text = text
    balloon.showAlignTop(this, 0, 0)
}
