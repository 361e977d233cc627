/*
 * Shows a Balloon tooltip above the view with the given text and a bottom arrow aligned to the
 * anchor. It dismisses itself after autoDismissDuration or on an outside touch. The custom layout
 * is inflated by the builder, and its txt_message view gets the text only after build.
 * showAlignTop then anchors it with no offset, and both dismissal and a tap invoke
 * onTooltipDismissed.
 */
package app.ui.tooltip

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gujaratishaadi.android.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

fun View.showTooltip(
    text: String,
    autoDismissDuration: Long,
    onTooltipDismissed: () -> Unit
) {
    val balloon = Balloon.Builder(context).apply {
        setLayout(R.layout.tooltip_blue_background_dr)
        setArrowOrientation(ArrowOrientation.BOTTOM)
        arrowColor = ContextCompat.getColor(this@showTooltip.context, R.color.blue_26)
        // The balloon's own background is transparent, so the custom layout supplies the visible
        // background and only the arrow is tinted.
        backgroundColor = ContextCompat.getColor(this@showTooltip.context, R.color.transparent)
        dismissWhenTouchOutside = true
        arrowDrawable = ContextCompat.getDrawable(this@showTooltip.context, R.drawable.ic_tooltip_arrow)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        arrowTopPadding = 6
        setAutoDismissDuration(autoDismissDuration)
        elevation = 4f
        setMarginLeft(16)
        setMarginRight(16)
        setMarginBottom(2)
        setPaddingLeft(16)
        setPaddingRight(16)
    }.build()
    balloon.setOnBalloonDismissListener {
        onTooltipDismissed()
    }
    // close the tooltip and report it as dismissed
    balloon.setOnBalloonClickListener {
        balloon.dismiss()
        onTooltipDismissed()
    }
    balloon.getContentView().findViewById<TextView>(R.id.txt_message).text = text
    balloon.showAlignTop(this, 0, 0)
}
