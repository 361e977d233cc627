/*
 * Inflates three CTA panel bindings, wires a view state into their data-binding variables and
 * optionally animates them; it also shows tooltip balloons and a verification dialog. Each public
 * inflate function forwards to a private binder. The binder inflates without attaching to
 * sceneRoot, assigns the state, and runs an entrance animation only when shouldAnimate is true.
 * The tooltip path fills both balloons with the same reminder text and shows one of them depending
 * on where the anchor view sits. The tooltip and dialog functions cast context to Activity, so
 * they need an Activity context.
 */
package app.relationship.factory

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import app.actions.CallAction
import app.actions.Contactable
import app.actions.Removable
import app.actions.Reportable
import app.actions.Unblockable
import app.drarovex.fadeInTexts
import app.databinding.VerifyPhoneCtaBinding
import app.databinding.WhatsappCtaPremiumBinding
import app.databinding.WhatsappViewContactCtaBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon

/**
 * Public entry point for the member panel; the returned binding is not yet attached, so the caller
 * must add its root to the hierarchy.
 */
fun inflateMemberLayout(context: Context,
                        sceneRoot: ViewGroup,
                        isMale: Boolean,
                        shouldAnimate: Boolean,
                        viewState: Removable
): VerifyPhoneCtaBinding = bindMemberView(context, sceneRoot, isMale, shouldAnimate, viewState)

/**
 * The where clause makes viewState satisfy all four interfaces, so bindDetailView can assign the
 * one object to four binding variables.
 */
fun <T> inflateDetailLayout(context: Context,
                            sceneRoot: ViewGroup,
                            isMale: Boolean,
                            shouldAnimate: Boolean,
                            viewState: T
): WhatsappViewContactCtaBinding where T : CallAction, T : Reportable, T : Unblockable, T : Contactable =
    bindDetailView(context, sceneRoot, isMale, shouldAnimate, viewState)

/**
 * Unlike the other two, this takes no isMale flag, and Contactable is not required.
 */
fun <T> inflateContactLayout(context: Context,
                             sceneRoot: ViewGroup,
                             shouldAnimate: Boolean,
                             viewState: T
): WhatsappCtaPremiumBinding where T : CallAction, T : Reportable, T : Unblockable =
    bindContactView(context, sceneRoot, shouldAnimate, viewState)

/**
 * isMale is stored in the binding's isVerified variable as given. fadeInTexts runs only on
 * request, so a non-animated panel shows its texts at whatever alpha the layout sets.
 */
private fun <T : Removable> bindMemberView(context: Context, sceneRoot: ViewGroup, isMale: Boolean, shouldAnimate: Boolean, viewState: T): VerifyPhoneCtaBinding {
    val binding = VerifyPhoneCtaBinding
        .inflate(LayoutInflater.from(context), sceneRoot, false)
    binding.viewModel = viewState
    binding.isVerified = isMale
    if (shouldAnimate) binding.fadeInTexts()
    return binding
}

/**
 * The same object goes into user, group, action and viewState, and isMale goes into isEnabled. The
 * panel is then animated with animateViewContactPanel.
 */
private fun <T> bindDetailView(context: Context, sceneRoot: ViewGroup, isMale: Boolean, shouldAnimate: Boolean, viewState: T): WhatsappViewContactCtaBinding where T : CallAction, T : Reportable, T : Unblockable, T : Contactable {
    val binding = WhatsappViewContactCtaBinding
        .inflate(LayoutInflater.from(context), sceneRoot, false)
    binding.user = viewState
    binding.group = viewState
    binding.action = viewState
    binding.viewState = viewState
    binding.isEnabled = isMale
    if (shouldAnimate) binding.animateViewContactPanel()
    return binding
}

/**
 * One state object fills ctaListener, reminderListener and premiumModel before the optional
 * animateViewContactLayout.
 */
private fun <T> bindContactView(context: Context, sceneRoot: ViewGroup, shouldAnimate: Boolean, viewState: T): WhatsappCtaPremiumBinding where T : CallAction, T : Reportable, T : Unblockable {
    val binding = WhatsappCtaPremiumBinding
        .inflate(LayoutInflater.from(context), sceneRoot, false)
    binding.ctaListener = viewState
    binding.reminderListener = viewState
    binding.premiumModel = viewState
    if (shouldAnimate) binding.animateViewContactLayout()
    return binding
}

/**
 * Element 1 of the anchor's coordinates is compared with the app bar size. For example, 120
 * against an app bar size of 168 shows the bottom balloon, while 400 shows the top one. The shown
 * balloon is also passed to handleToolTipDismiss.
 */
private fun positionTooltips(
    context: Context,
    view: View,
    layoutTipToolDefaultTop: Balloon,
    layoutTipToolDefaultBottom: Balloon
) {
    context.setTooltipText(layoutTipToolDefaultTop, R.string.tooltip_reminder)
    context.setTooltipText(layoutTipToolDefaultBottom, R.string.tooltip_reminder)
    val measuredHeight = BalloonUtils.getViewLocationCoordinates(view)[1]
    // Views that sit within the app bar height get the bottom tooltip, all others the top one
    if (measuredHeight <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) {
        layoutTipToolDefaultBottom.showAlignBottom(view)
        BalloonUtils.handleToolTipDismiss(context, layoutTipToolDefaultBottom)
    } else {
        layoutTipToolDefaultTop.showAlignTop(view)
        BalloonUtils.handleToolTipDismiss(context, layoutTipToolDefaultTop)
    }
}

/**
 * Public wrapper that forwards unchanged to positionTooltips.
 */
fun showTooltips(
    context: Context,
    view: View,
    layoutTipToolDefaultTop: Balloon,
    layoutTipToolDefaultBottom: Balloon
) = positionTooltips(context, view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)

/**
 * Shows a transparent 1×1 dialog built from an empty layout. Its only visible effect is that
 * touching outside dismisses it, and that dismissal runs onVerificationDismissed.
 */
fun showVerificationDialog(context: Context, layoutTipToolVerification: Balloon, checkbox: CheckBox) {
    val d = AlertDialog.Builder(context, R.style.trans_dialog)
        .setView((context as Activity).layoutInflater
            .inflate(R.layout.dialog_empty_layout, null))
        .show()
    d.apply {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The window is shrunk to 1×1 pixels and made transparent, so the dialog itself cannot be
        // seen.
        window?.setLayout(1, 1)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.statusBarColor = androidx.core.content.ContextCompat.getColor(context, android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        // Any dismissal, not only an outside touch, hides the verification balloon and flips the
        // checkbox.
        setOnDismissListener { onVerificationDismissed(layoutTipToolVerification, checkbox, it) }
        show()
    }
}

/**
 * toggle flips the checkbox's current state, so each dismissal inverts it once rather than setting
 * a fixed value.
 */
private fun onVerificationDismissed(layoutTipToolVerification: Balloon, checkbox: CheckBox, it: DialogInterface) {
    layoutTipToolVerification.dismiss()
    checkbox.toggle()
}

/**
 * Looks up R.id.tooltip_txt in the balloon's content view; the cast throws if no such TextView
 * exists there.
 */
private fun Context.setTooltipText(layoutTipToolDefault: Balloon, stringResId: Int) {
    val messageText =
        layoutTipToolDefault.getContentView().findViewById(R.id.tooltip_txt) as TextView
    messageText.text = getString(stringResId)
}

// Visible and invisible views become invisible; gone views stay gone
fun View.toggleVisibility() {
    // Nothing here ever sets VISIBLE, so calling it again leaves an invisible view invisible.
    visibility = when (visibility) {
        View.VISIBLE, View.INVISIBLE -> View.INVISIBLE
        else -> View.GONE
    }
}
