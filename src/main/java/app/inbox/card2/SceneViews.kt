/*
 * These functions build the call-to-action layouts of an inbox card and animate them in. Each
 * inflate function creates a detached binding and routes every button click to a method on the
 * given view state. Its where clause requires the state to implement exactly the interfaces whose
 * methods those listeners call. When isSuper is true, it also hides one image or logo. The caller
 * attaches the returned view and can then pass the binding to the animate function for the same
 * layout type, which pops the three buttons in and fades their labels in alongside them.
 */
package app.inbox.card2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import com.github.florent37.viewanimator.ViewAnimator
import app.databinding.CtaRevampInboxCardBinding
import app.databinding.CtaRevampInboxCardRemindFreeUserBinding
import app.databinding.CtaRevampInboxCardWhatsappPremiumBinding
import app.databinding.CtaRevampInboxCardWhatsappVipBinding
import app.databinding.WhatsappFreeUserInboxCardBinding
import app.databinding.WhatsappVipFreeBinding
import engagement.callToAction.state.Blockable
import engagement.callToAction.state.CallActionListener
import engagement.callToAction.state.Closeable
import engagement.callToAction.state.Dismissable
import engagement.callToAction.state.Dismissable2
import engagement.callToAction.state.HandleActionListener
import engagement.callToAction.state.Reportable

/**
 * Three buttons, no caption: ctaContact calls block, ctaRemind calls dismiss2 and ctaWriteMessage
 * calls report. CallActionListener and Dismissable are required by the bounds, but none of these
 * listeners call their methods. The result can be passed to animateRemindButtons.
 */
fun <T> inflateActionsView(context: Context,
                           sceneRoot: ViewGroup,
                           viewState: T,
                           isSuper: Boolean): CtaRevampInboxCardBinding where T : CallActionListener,
                                                                              T : Reportable,
                                                                              T : Dismissable,
                                                                              T : Dismissable2,
                                                                              T : Blockable {
    // attachToRoot false leaves sceneRoot unchanged; it only supplies layout params, and the
    // caller must add binding.root itself.
    val binding = CtaRevampInboxCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    binding.ctaContact.setOnClickListener { viewState.block() }
    binding.ctaRemind.setOnClickListener { viewState.dismiss2() }
    binding.ctaWriteMessage.setOnClickListener { viewState.report() }
    // GONE, not INVISIBLE, so a super user's card reserves no space for the logo.
    binding.logo.visibility = if (isSuper) View.GONE else View.VISIBLE

    return binding
}

/**
 * Caption variant: the captionText string is shown as is in textCaption, and btnAction calls
 * close, which is why Closeable is needed here. The other three buttons call report, call and
 * dismiss. The result can be passed to animateWhatsappButtons.
 */
fun <T> inflateCaptionActionsView(context: Context,
                                  sceneRoot: ViewGroup,
                                  captionText: String,
                                  viewState: T,
                                  isSuper: Boolean): WhatsappFreeUserInboxCardBinding where T : CallActionListener,
                                                                                            T : Reportable,
                                                                                            T : Dismissable,
                                                                                            T : Closeable {
    val binding = WhatsappFreeUserInboxCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    binding.ctaWriteMessage.setOnClickListener { viewState.report() }
    binding.ctaViewContact.setOnClickListener { viewState.call() }
    binding.ctaWhatsapp.setOnClickListener { viewState.dismiss() }
    binding.textCaption.text = captionText
    binding.btnAction.setOnClickListener { viewState.close() }
    // For a super user, the member image is removed from layout rather than blanked.
    binding.imageMember.visibility = if (isSuper) View.GONE else View.VISIBLE

    return binding
}

/**
 * Same three click targets as the caption variant (report, call, dismiss) but with no caption or
 * close button, so only the three bounds those calls need remain. The result can be passed to
 * animateWhatsappGroup.
 */
fun <T> inflateSimpleActionsView(context: Context,
                                 sceneRoot: ViewGroup,
                                 viewState: T,
                                 isSuper: Boolean): CtaRevampInboxCardWhatsappPremiumBinding where T : CallActionListener,
                                                                                                   T : Reportable,
                                                                                                   T : Dismissable {
    val binding = CtaRevampInboxCardWhatsappPremiumBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    binding.ctaWriteMessage.setOnClickListener { viewState.report() }
    binding.ctaViewContact.setOnClickListener { viewState.call() }
    binding.ctaWhatsapp.setOnClickListener { viewState.dismiss() }
    binding.ivBadge.visibility = if (isSuper) View.GONE else View.VISIBLE

    return binding
}

/**
 * Uses HandleActionListener instead of CallActionListener because closeButton calls remind. A tap
 * on container calls dismiss, actionButton calls close and captionText goes into statusText. No
 * animate function here takes this binding type.
 */
fun <T> inflateCaptionStepsView(context: Context,
                                sceneRoot: ViewGroup,
                                captionText: String,
                                viewState: T,
                                isSuper: Boolean): WhatsappVipFreeBinding where T : HandleActionListener,
                                                                                T : Reportable,
                                                                                T : Dismissable,
                                                                                T : Closeable {
    val binding = WhatsappVipFreeBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    binding.menuButton.setOnClickListener { viewState.report() }
    binding.closeButton.setOnClickListener { viewState.remind() }
    binding.container.setOnClickListener { viewState.dismiss() }
    binding.statusText.text = captionText
    binding.actionButton.setOnClickListener { viewState.close() }
    binding.avatar.visibility = if (isSuper) View.GONE else View.VISIBLE

    return binding
}

/**
 * Like inflateCaptionStepsView without the caption and the close action, so Closeable is dropped
 * from the bounds. chatButton reports, callButton reminds and a tap on frameContainer dismisses.
 */
fun <T> inflateStepsView(context: Context,
                         sceneRoot: ViewGroup,
                         viewState: T,
                         isSuper: Boolean): CtaRevampInboxCardWhatsappVipBinding where T : HandleActionListener,
                                                                                    T : Reportable,
                                                                                    T : Dismissable {
    val binding = CtaRevampInboxCardWhatsappVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    binding.chatButton.setOnClickListener { viewState.report() }
    binding.callButton.setOnClickListener { viewState.remind() }
    binding.frameContainer.setOnClickListener { viewState.dismiss() }
    binding.iconImage.visibility = if (isSuper) View.GONE else View.VISIBLE

    return binding
}

/**
 * Intro animation for the layout from inflateContactOptionsView. The three buttons scale from 0 to
 * full size while their alpha rises to 1 over 400 ms, and the three labels fade in within the same
 * ViewAnimator run.
 */
fun animateContactButtons(binding: CtaRevampInboxCardRemindFreeUserBinding) {
    val views = arrayOf(binding.ctaRemind, binding.ctaWriteMessage, binding.ctaContact)
    val otherViews = arrayOf(binding.tvViewContact, binding.tvRemind, binding.tvWriteMessage)
    // All six views are set to alpha 0 before starting, so nothing shows at full opacity during
    // the start delay. Without this, the views would flash in, vanish and then animate back.
    views.forEach { it.alpha = 0F }
    otherViews.forEach { it.alpha = 0F }
    // OvershootInterpolator lets each button grow slightly past scale 1 before settling back,
    // giving a pop effect. andAnimate adds the label fade to the same animator rather than queuing
    // it after the buttons.
    ViewAnimator.animate(binding.ctaRemind, binding.ctaWriteMessage, binding.ctaContact)
        .scale(0F, 1.0F)
        .alpha(1.0F)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(binding.tvViewContact, binding.tvRemind, binding.tvWriteMessage)
        .fadeIn()
        .startDelay(300)
        .start()
}


/**
 * Same sequence and timings as animateContactButtons, applied to the binding from
 * inflateActionsView. Both layouts expose the same six view names.
 */
fun animateRemindButtons(binding: CtaRevampInboxCardBinding) {
    val views = arrayOf(binding.ctaRemind, binding.ctaWriteMessage, binding.ctaContact)
    val otherViews = arrayOf(binding.tvViewContact, binding.tvRemind, binding.tvWriteMessage)
    views.forEach { it.alpha = 0F }
    otherViews.forEach { it.alpha = 0F }
    ViewAnimator.animate(binding.ctaRemind, binding.ctaWriteMessage, binding.ctaContact)
        .scale(0F, 1.0F)
        .alpha(1.0F)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(binding.tvViewContact, binding.tvRemind, binding.tvWriteMessage)
        .fadeIn()
        .startDelay(300)
        .start()
}

/**
 * Intro animation for the binding from inflateCaptionActionsView: the message, WhatsApp and
 * view-contact buttons pop in, and the tvViewContact, tvMessage and tvWhatsapp labels fade in.
 */
fun animateWhatsappButtons(binding: WhatsappFreeUserInboxCardBinding) {
    val views = arrayOf(binding.ctaWriteMessage, binding.ctaWhatsapp, binding.ctaViewContact)
    val otherViews = arrayOf(binding.tvViewContact, binding.tvMessage, binding.tvWhatsapp)
    // Hidden first for the same reason as in the other animate functions: the views must stay
    // invisible until the delayed animation begins.
    views.forEach { it.alpha = 0F }
    otherViews.forEach { it.alpha = 0F }
    ViewAnimator.animate(binding.ctaWriteMessage, binding.ctaWhatsapp, binding.ctaViewContact)
        .scale(0F, 1.0F)
        .alpha(1.0F)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(binding.tvViewContact, binding.tvMessage, binding.tvWhatsapp)
        .fadeIn()
        .startDelay(300)
        .start()
}

/**
 * Same animation as animateWhatsappButtons, for the binding from inflateSimpleActionsView, which
 * shares the six view names.
 */
fun animateWhatsappGroup(binding: CtaRevampInboxCardWhatsappPremiumBinding) {
    val views = arrayOf(binding.ctaWriteMessage, binding.ctaWhatsapp, binding.ctaViewContact)
    val otherViews = arrayOf(binding.tvViewContact, binding.tvMessage, binding.tvWhatsapp)
    views.forEach { it.alpha = 0F }
    otherViews.forEach { it.alpha = 0F }
    ViewAnimator.animate(binding.ctaWriteMessage, binding.ctaWhatsapp, binding.ctaViewContact)
        .scale(0F, 1.0F)
        .alpha(1.0F)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(binding.tvViewContact, binding.tvMessage, binding.tvWhatsapp)
        .fadeIn()
        .startDelay(300)
        .start()
}

/**
 * The widest variant, needing six interfaces. ctaContact calls block, ctaWriteMessage calls
 * report, ctaRemind calls dismiss2, remindButton calls close and captionText fills ctaText. The
 * result can be passed to animateContactButtons.
 */
fun <T> inflateContactOptionsView(context: Context,
                                  sceneRoot: ViewGroup,
                                  captionText: String,
                                  viewState: T,
                                  isSuper: Boolean): CtaRevampInboxCardRemindFreeUserBinding where T : CallActionListener,
                                                                                                    T : Reportable,
                                                                                                    T : Dismissable,
                                                                                                    T : Closeable,
                                                                                                    T : Dismissable2,
                                                                                                    T : Blockable {
    val binding = CtaRevampInboxCardRemindFreeUserBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
    binding.ctaContact.setOnClickListener { viewState.block() }
    binding.ctaWriteMessage.setOnClickListener { viewState.report() }
    binding.ctaRemind.setOnClickListener { viewState.dismiss2() }
    binding.ctaText.text = captionText
    binding.remindButton.setOnClickListener { viewState.close() }
    // For a super user, the icon is removed from layout, matching the other variants' handling of
    // isSuper.
    binding.iconImage.visibility = if (isSuper) View.GONE else View.VISIBLE

    return binding
}
