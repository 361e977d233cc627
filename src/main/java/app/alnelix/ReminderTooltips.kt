/*
 * Shows Balloon tooltips anchored to a view and runs a button's exhausted-state animation. Each
 * tooltip path writes one message into both a top and a bottom balloon. It then reads the anchor's
 * vertical screen position from BalloonUtils and shows only one of the two: the bottom-aligned
 * balloon when that position is at or above the app bar height, otherwise the top-aligned one. The
 * shown balloon is then passed to a dismiss or dialog helper. playExhaustedAnimation can run an
 * animation before the refill-time tooltip, and it reports completion through its callback.
 */
package app.alnelix

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.StringRes
import app.alnelix.ui.AlneLixUiHelpers
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.evvitix.helpers.view.attachedActivityOrThrow
import com.skydoves.balloon.Balloon

/**
 * The caller supplies both balloons, so the same pair can be shown again on later clicks.
 */
fun showReminderTooltips(
    context: Context, view: View,
    layoutTipToolDefaultTop: Balloon,
    layoutTipToolDefaultBottom: Balloon
) {
    showTooltipNearView(context, view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
}

private fun setTooltipText(
    context: Context, layoutTipToolDefault: Balloon,
    @StringRes message: Int
) {
    // The balloon's layout must contain a TextView with id tooltip_txt; if it does not,
    // findViewById yields null and this assignment throws.
    layoutTipToolDefault.getContentView().findViewById<TextView>(R.id.tooltip_txt).text =
        context.getString(message)
}

private fun showTooltipNearView(
    context: Context, view: View,
    layoutTipToolDefaultTop: Balloon,
    layoutTipToolDefaultBottom: Balloon
) {
    setTooltipText(context, layoutTipToolDefaultTop, R.string.tooltip_reminder)
    setTooltipText(context, layoutTipToolDefaultBottom, R.string.tooltip_reminder)
    val yPos = BalloonUtils.getViewLocationCoordinates(view)[1]
    // Anchors at or above the app bar get the bottom balloon, the rest the top one
    if (yPos <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
        layoutTipToolDefaultBottom.showAlignBottom(view)
        BalloonUtils.handleToolTipDismiss(context, layoutTipToolDefaultBottom)
    } else {
        layoutTipToolDefaultTop.showAlignTop(view)
        BalloonUtils.handleToolTipDismiss(context, layoutTipToolDefaultTop)
    }
}

@StringRes
private fun connectMessageRes(isMale: Boolean) = when (isMale) {
    true -> R.string.You_can_Contact_her_for_free_after_sending_a_Connect
    else -> R.string.You_can_Contact_him_for_free_after_sending_a_Connect
}

fun View.showFreeAccessTooltips(
    isMale: Boolean
) {
    val layoutTipToolDefaultTop =
        BalloonUtils.getCustomBalloonForFreeAccessTopWithAnchor(context)
    val layoutTipToolDefaultBottom =
        BalloonUtils.getCustomBalloonForFreeAccessBottomWithAnchor(context)
    val messageRes = connectMessageRes(isMale)
    setTooltipText(context, layoutTipToolDefaultTop, messageRes)
    setTooltipText(context, layoutTipToolDefaultBottom, messageRes)
    val yPos = BalloonUtils.getViewLocationCoordinates(this)[1]
    if (yPos <= BalloonUtils.getAppBarSizeAsPerDisplay(context.attachedActivityOrThrow())) {
        layoutTipToolDefaultBottom.showAlignBottom(this)
        // The receiver is cast to CheckBox, so this extension only works when it is called on a
        // CheckBox.
        showTipDialog(context, layoutTipToolDefaultBottom, this as CheckBox)
    } else {
        layoutTipToolDefaultTop.showAlignTop(this)
        showTipDialog(context, layoutTipToolDefaultTop, this as CheckBox)
    }
}

fun Button.playExhaustedAnimation(
    canShowExhaustedAnimation: Boolean,
    duration: Long, onFinished: () -> Unit
) {
    // When the button is not drawn and visible, nothing runs and onFinished is never called.
    if (!isDrawnAndVisibleOnScreen()) return
    if (canShowExhaustedAnimation) {
        // The refill tooltip starts only from the animation's completion callback, so it always
        // follows the animation.
        AlneLixUiHelpers.showExhaustedAnimation(this) {
            AlneLixUiHelpers.showRefillTimeTooltip(this, duration) { onFinished() }
        }
    } else {
        AlneLixUiHelpers.showRefillTimeTooltip(this, duration) { onFinished() }
    }
}
