/*
 * Builds three contact call-to-action layouts that several factories share. Each public create
 * function only forwards its arguments to a private bind function. That function inflates the
 * layout without attaching it to sceneRoot, wires every clickable view to a handler, sets gendered
 * text where the layout has it and runs the entry animation when shouldAnimate is true. The state
 * parameter is typed by the interfaces its handlers call, and each handler takes just the one
 * interface it uses.
 */
package app.contact.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.drarovex.fadeInTexts
import app.databinding.VerifyPhoneCtaViewBinding
import app.databinding.WhatsappCtaBinding4
import app.databinding.WhatsappCtaPremiumBinding2
import app.ui.consultant.ContactAnimations
import com.gujaratishaadi.android.R
import engagement.callToAction.state.CallActionListener
import engagement.callToAction.state.Closeable
import engagement.callToAction.state.Dismissable
import engagement.callToAction.state.Reportable
import engagement.callToAction.state.Reportable2

fun createFreeAccessView(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: Reportable2,
): VerifyPhoneCtaViewBinding {
    return bindFreeAccessView(
        context = context,
        sceneRoot = sceneRoot,
        isMale = isMale,
        shouldAnimate = shouldAnimate,
        viewState = viewState,
    )
}

/**
 * The intersection bound lets one state object serve all four buttons, whose handlers each need a
 * different one of these interfaces.
 */
fun <T> createDirectContactView(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T,
): WhatsappCtaBinding4 where T : CallActionListener, T : Reportable, T : Dismissable, T : Closeable {
    return bindDirectContactView(
        context = context,
        sceneRoot = sceneRoot,
        isMale = isMale,
        shouldAnimate = shouldAnimate,
        viewState = viewState,
    )
}

/**
 * Needs one interface fewer than the direct-contact builder, because this layout has no view wired
 * to onWriteClick.
 */
fun <T> createCallView(
    context: Context,
    sceneRoot: ViewGroup,
    shouldAnimate: Boolean,
    viewState: T,
): WhatsappCtaPremiumBinding2 where T : CallActionListener, T : Reportable, T : Dismissable {
    return bindCallView(
        context = context,
        sceneRoot = sceneRoot,
        shouldAnimate = shouldAnimate,
        viewState = viewState,
    )
}

private fun <T : Reportable2> bindFreeAccessView(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T,
): VerifyPhoneCtaViewBinding {
    val binding = VerifyPhoneCtaViewBinding.inflate(LayoutInflater.from(context), sceneRoot, false)

    // The single button calls message(), the only Reportable2 member used here.
    binding.ctaButton.setOnClickListener { onFreeAccessClick(viewState, it) }

    // isMale true picks the text about her, false the text about him.
    binding.messageView.setText(
        if (isMale) R.string.to_contact_her else R.string.to_contact_him
    )

    if (shouldAnimate) {
        binding.fadeInTexts()
    }

    return binding
}

private fun onFreeAccessClick(viewState: Reportable2, view: View) {
    viewState.message()
}

private fun <T> bindDirectContactView(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T,
): WhatsappCtaBinding4 where T : CallActionListener, T : Reportable, T : Dismissable, T : Closeable {
    val binding = WhatsappCtaBinding4.inflate(LayoutInflater.from(context), sceneRoot, false)

    // Each view reaches a different interface: title to onWriteClick, secondary button to
    // onMessageClick, container to onCallClick and primary button to call().
    binding.titleText.setOnClickListener { onDirectWriteClick(viewState, it) }
    binding.secondaryButton.setOnClickListener { onDirectCallClick(viewState, it) }
    binding.buttonContainer.setOnClickListener { onDirectChatClick(viewState, it) }
    binding.primaryButton.setOnClickListener { onDirectRequestClick(viewState, it) }

    binding.subtitleText.setText(
        if (isMale) R.string.to_contact_her_directly_2 else R.string.to_contact_him_directly_2
    )

    // With shouldAnimate false the views keep their inflated appearance and no animation is
    // started.
    if (shouldAnimate) {
        ContactAnimations.animateViewContactActionsIn(binding)
    }

    return binding
}

private fun onDirectWriteClick(viewState: Closeable, view: View) {
    viewState.onWriteClick()
}

private fun onDirectCallClick(viewState: Reportable, view: View) {
    viewState.onMessageClick()
}

private fun onDirectChatClick(viewState: Dismissable, view: View) {
    viewState.onCallClick()
}

private fun onDirectRequestClick(viewState: CallActionListener, view: View) {
    viewState.call()
}

private fun <T> bindCallView(
    context: Context,
    sceneRoot: ViewGroup,
    shouldAnimate: Boolean,
    viewState: T,
): WhatsappCtaPremiumBinding2 where T : CallActionListener, T : Reportable, T : Dismissable {
    val binding = WhatsappCtaPremiumBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)

    // Same mapping as the direct-contact view minus the write action: secondary button to
    // onMessageClick, media frame to onCallClick and primary button to call().
    binding.secondaryButton.setOnClickListener { onCallClick(viewState, it) }
    binding.mediaFrame.setOnClickListener { onCallMessageClick(viewState, it) }
    binding.primaryButton.setOnClickListener { onCallRequestClick(viewState, it) }

    if (shouldAnimate) {
        // Uses the compact entry animation rather than the one the direct-contact view uses.
        ContactAnimations.animateViewContactActionsCompactIn(binding)
    }

    return binding
}

private fun onCallClick(viewState: Reportable, view: View) {
    viewState.onMessageClick()
}

private fun onCallMessageClick(viewState: Dismissable, view: View) {
    viewState.onCallClick()
}

private fun onCallRequestClick(viewState: CallActionListener, view: View) {
    viewState.call()
}
