/*
 * Shows the refund tooltip for a matches-guarantee row, anchored to its tooltip icon, with the
 * given text and with the layer color passed to setStatusBarColorHex. showTooltip only forwards
 * its arguments to the private builder.
 */
package paymentplans

import androidx.core.content.ContextCompat
import app.payment.res2.LayoutRes
import app.payments.binding.MatchGuaranteeItemBinding
import app.resources4.ColorRes
import app.tooltip.TooltipBuilder

fun showTooltip(binding : MatchGuaranteeItemBinding,toolTip: String?,backgroundColorForLayer : String) {
    buildTooltip(binding,toolTip,backgroundColorForLayer)
}

private fun buildTooltip(binding : MatchGuaranteeItemBinding, tooltip: String?, layer_color : String) {
    // A new TooltipBuilder is created on every call, and the row's context supplies both the
    // builder and the text color.
    TooltipBuilder(binding.root.context)
        .setLayoutWithString(
            LayoutRes.layout_tip_image_text_payments,
            tooltip
        )
        .setGravity(0)
        .setColor(ContextCompat.getColor(binding.root.context, ColorRes.colorTextPrimary))
        .setAnchor(binding.imageViewMatchGuaranteeTooltip)
        .setTouchToDismissWithView(true, binding.root)
        .setFullWidth(false)
        .setStatusBarColorHex(layer_color)
        .setMargins(24, 14)
        .show2()
}
