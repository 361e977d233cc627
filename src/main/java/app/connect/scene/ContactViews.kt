/*
 * Inflates three call-to-action layouts and wires their buttons to a view state that is typed only
 * by capability interfaces. The internal create functions, with fixed JVM names, delegate to
 * private builders. Each builder inflates without attaching to sceneRoot and maps each button
 * click to one state method. Where isMale is given it picks gendered text, and shouldAnimate alone
 * decides whether the entrance animation runs.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import animation.playFadeInQuaternary
import animation.playFadeInSenary
import app.drarovex.popInTexts
import app.databinding.CtaWhatsappProfileBinding
import app.databinding.VerifyPhoneDetailCtaBinding
import app.databinding.WhatsappCtaProfileBinding4
import com.gujaratishaadi.android.R
import engagement.callToAction.state.CallActionListener
import engagement.callToAction.state.Closeable
import engagement.callToAction.state.Dismissable
import engagement.callToAction.state.Reportable
import engagement.callToAction.state.Reportable2

/**
 * The fixed JVM name keeps the Java-visible method name stable regardless of file-level naming.
 */
@JvmName("createPrimaryView")
internal fun createPrimaryView(
    context: Context,
    group: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: Reportable2
): VerifyPhoneDetailCtaBinding {
    return bindConnectView(context, group, isMale, shouldAnimate, viewState)
}

/**
 * T must implement all four interfaces at once, because the builder calls call, report2, dismiss
 * and close on the same object.
 */
@JvmName("createContactView")
internal fun <T> createContactView(
    context: Context,
    group: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T
): WhatsappCtaProfileBinding4 where T : CallActionListener, T : Reportable, T : Dismissable, T : Closeable {
    return bindContactView(context, group, isMale, shouldAnimate, viewState)
}

/**
 * Unlike the contact view, this needs neither Closeable nor isMale and sets no gendered text.
 */
@JvmName("createSecondaryView")
internal fun <T> createSecondaryView(
    context: Context,
    group: ViewGroup,
    shouldAnimate: Boolean,
    viewState: T
): CtaWhatsappProfileBinding where T : CallActionListener, T : Reportable, T : Dismissable {
    return bindSecondaryContactView(context, group, shouldAnimate, viewState)
}

/**
 * The generic bound only requires report(), so any Reportable2 can drive this view.
 */
private fun <T : Reportable2> bindConnectView(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T
): VerifyPhoneDetailCtaBinding {
    return VerifyPhoneDetailCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        // A true isMale selects the "her" string and a false one selects the "him" string.
        messageText.setText(if (isMale) R.string.to_connect_her else R.string.to_connect_him)
        actionButton.setOnClickListener { viewState.report() }
        // Animation is opt-in; with shouldAnimate false the view appears in its inflated state.
        if (shouldAnimate) popInTexts(this)
    }
}

private fun <T> bindContactView(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T
): WhatsappCtaProfileBinding4 where T : CallActionListener, T : Reportable, T : Dismissable, T : Closeable {
    return WhatsappCtaProfileBinding4.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        // The whatsapp button closes the state, while the chat button dismisses it, so the two
        // buttons call different interface methods.
        whatsappButton.setOnClickListener { viewState.close() }
        shareButton.setOnClickListener { viewState.report2() }
        chatButton.setOnClickListener { viewState.dismiss() }
        callButton.setOnClickListener { viewState.call() }
        nameText.setText(if (isMale) R.string.to_contact_her_directly_2 else R.string.to_contact_him_directly_2)
        if (shouldAnimate) playFadeInQuaternary(this)
    }
}

/**
 * Has the same click mapping as the contact view except for close, and it applies no gendered
 * text.
 */
private fun <T> bindSecondaryContactView(
    context: Context,
    sceneRoot: ViewGroup,
    shouldAnimate: Boolean,
    viewState: T
): CtaWhatsappProfileBinding where T : CallActionListener, T : Reportable, T : Dismissable {
    return CtaWhatsappProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        tertiaryButton.setOnClickListener { viewState.report2() }
        secondaryButton.setOnClickListener { viewState.dismiss() }
        primaryButton.setOnClickListener { viewState.call() }
        // Uses a different fade-in than the contact view, and only when shouldAnimate is true.
        if (shouldAnimate) playFadeInSenary(this)
    }
}
