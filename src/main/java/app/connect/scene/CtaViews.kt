package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import animation.playFadeInQuinary
import animation.playFadeInTertiary
import app.drarovex.popInSecondaryTexts
import app.databinding.VerifyPhoneDrCtaBinding
import app.databinding.WhatsappCtaProfileBinding
import app.databinding.WhatsappCtaProfileBinding3
import com.gujaratishaadi.android.R
import engagement.callToAction.state.CallActionListener
import engagement.callToAction.state.Closeable
import engagement.callToAction.state.Dismissable
import engagement.callToAction.state.Reportable
import engagement.callToAction.state.Reportable2

/**
 * Creates a call-to-action view for contacting members, with call, close, report
 * and dismiss actions. The layout adjusts its text based on whether the
 * member is male/female, and optionally plays an animation.
 *
 * @param context The context used to inflate the layout.
 * @param groupView The parent view group where the layout will be added.
 * @param isMale Indicates whether the target individual is male, adjusting the wording accordingly.
 * @param shouldAnimate Indicates whether animations should be applied to the layout.
 * @param viewState A listener handling call actions and dismissals.
 * @see WhatsappCtaProfileBinding3
 */
fun <T> createContactCta(
    context: Context,
    groupView: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T,
): WhatsappCtaProfileBinding3 where T : CallActionListener, T : Reportable, T : Dismissable, T : Closeable {
    // Thin public entry point. The bounds on T guarantee every interface the click handlers cast
    // to.
    return buildContactView(context, groupView, isMale, shouldAnimate, viewState)
}

/**
 * Creates a banner call-to-action view for contacting members. The layout includes options to call,
 * report, or dismiss. An animation can be optionally applied.
 *
 * @param context The context used to inflate the layout.
 * @param groupView The parent view group where the layout will be added.
 * @param shouldAnimate Indicates whether animations should be applied to the layout.
 * @param viewState A listener handling call actions, dismissals, and reporting.
 * @see WhatsappCtaProfileBinding
 */

fun <T> createBannerCta(
    context: Context,
    groupView: ViewGroup,
    shouldAnimate: Boolean,
    viewState: T,
): WhatsappCtaProfileBinding where T : CallActionListener, T : Reportable, T : Dismissable {
    // Thin public entry point. The bounds on T cover the Reportable and Dismissable casts in the
    // banner handlers.
    return buildBannerView(context, groupView, shouldAnimate, viewState)
}

/**
 * Creates a call-to-action view for connecting with members.
 *
 * The message text is chosen based on whether the target individual is male, and an
 * animation is optionally played.
 *
 * @param context The context used to inflate the layout.
 * @param sceneRoot The parent view group where the layout will be added.
 * @param isMale Indicates whether the target individual is male, adjusting the wording accordingly.
 * @param shouldAnimate Indicates whether animations should be applied to the layout.
 * @param viewState A listener handling reporting actions.
 * @see VerifyPhoneDrCtaBinding
 */
fun <T : Reportable2> createConnectCta(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T,
): VerifyPhoneDrCtaBinding {
    // attachToRoot is false, so the caller adds the root to sceneRoot.
    return VerifyPhoneDrCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        // The action button calls report(), not a connect action.
        actionButton.setOnClickListener { onConnectClick(viewState, it) }
        // isMale true selects the "her" wording, false the "him" wording.
        messageText.setText(if (isMale) R.string.to_connect_her else R.string.to_connect_him)

        if (shouldAnimate) {
            popInSecondaryTexts()
        }
    }
}

/**
 * Handles the click event triggered when the user clicks the connect button.
 *
 * Calls the `report()` method on the provided `viewState` when the user clicks the connect button.
 *
 * @param viewState The current state of the connect UI, used to call the `report()` method.
 * @param view The view that was clicked.
 * @see VerifyPhoneDrCtaBinding
 */
private fun onConnectClick(viewState: Reportable2, view: View) {
    // Connect-button handler for the verify layout; it only calls report().
    viewState.report()
}

/**
 * Builds the contact view with the provided context, view group, and other parameters.
 *
 * This method inflates the contact view, sets listeners, and configures its content based on
 * whether the target individual is male. It optionally plays an animation.
 *
 * @param context The context used to inflate the layout.
 * @param viewState A listener handling call actions and dismissals.
 * @param sceneRoot The parent view group where the layout will be added.
 * @param isMale Indicates whether the target individual is male, adjusting the wording accordingly.
 * @param shouldAnimate Indicates whether animations should be applied to the layout.
 * @see WhatsappCtaProfileBinding3
 */
private fun <T> buildContactView(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T
): WhatsappCtaProfileBinding3 where T : CallActionListener, T : Reportable, T : Dismissable, T : Closeable {
    // attachToRoot is false, so sceneRoot only supplies layout params.
    return WhatsappCtaProfileBinding3.inflate(LayoutInflater.from(context), sceneRoot, false)
        .apply {

            // The title calls close(), the tertiary button report2(), the secondary dismiss() and
            // the primary call(). The handlers take CallActionListener and cast to the other
            // interfaces. Those casts hold because T is bound to all of them.
            titleText.setOnClickListener { onContactMessageClick(viewState, it) }
            tertiaryButton.setOnClickListener { onContactCallClick(viewState, it) }
            secondaryButton.setOnClickListener { onContactChatClick(viewState, it) }
            primaryButton.setOnClickListener { onContactDirectCallClick(viewState, it) }
            // isMale true selects the "her" text, false the "him" text.
            bodyText.setText(if (isMale) R.string.to_contact_her_directly_2 else R.string.to_contact_him_directly_2)

            if (shouldAnimate) {
                // The fade-in plays only when shouldAnimate is true. Otherwise the views appear in
                // their inflated state.
                playFadeInTertiary(this)
            }
        }
}

/**
 * Handles the click event for the title text on the contact layout.
 *
 * This method triggers the `close()` method when the user clicks on the title text.
 *
 * @param viewState The current state of the contact UI, used to call the `close()` method.
 * @param view The view that was clicked.
 * @see WhatsappCtaProfileBinding3
 */
private fun onContactMessageClick(viewState: CallActionListener, view: View) {
    (viewState as Closeable).close()
}

/**
 * Handles the click event for the tertiary button on the contact layout.
 *
 * This method triggers the `report2()` method when the user clicks on the tertiary button.
 *
 * @param viewState The current state of the contact UI, used to call the `report2()` method.
 * @param view The view that was clicked.
 * @see WhatsappCtaProfileBinding3
 */
private fun onContactCallClick(viewState: CallActionListener, view: View) {
    (viewState as Reportable).report2()
}

/**
 * Handles the click event for the secondary button on the contact layout.
 *
 * This method triggers the `dismiss()` method when the user clicks on the secondary button.
 *
 * @param viewState The current state of the contact UI, used to call the `dismiss()` method.
 * @param view The view that was clicked.
 * @see WhatsappCtaProfileBinding3
 */
private fun onContactChatClick(viewState: CallActionListener, view: View) {
    (viewState as Dismissable).dismiss()
}

/**
 * Handles the click event for the "direct call" action on the contact layout.
 *
 * This method triggers the `call()` method when the user clicks on the "direct call" button.
 *
 * @param viewState The current state of the contact UI, used to call the `call()` method.
 * @param view The view that was clicked.
 *
 * @see WhatsappCtaProfileBinding3
 */
private fun onContactDirectCallClick(viewState: CallActionListener, view: View) {
    // call() is on CallActionListener itself, so this handler needs no cast.
    viewState.call()
}

/**
 * Builds the banner view with the provided context, view group, and other parameters.
 *
 * This method inflates the banner view and sets listeners. It optionally plays an animation.
 *
 * @param context The context used to inflate the layout.
 * @param sceneRoot The parent view group where the layout will be added.
 * @param shouldAnimate Indicates whether animations should be applied to the layout.
 * @param viewState A listener handling call actions, dismissals, and reporting.
 * @see WhatsappCtaProfileBinding
 */
private fun <T> buildBannerView(
    context: Context,
    sceneRoot: ViewGroup,
    shouldAnimate: Boolean,
    viewState: T,
): WhatsappCtaProfileBinding where T : CallActionListener, T : Reportable, T : Dismissable {
    // attachToRoot is false, so the caller attaches the root.
    return WhatsappCtaProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        .apply {
            // Neutral calls report2(), negative dismiss() and positive call(). The casts hold
            // because T is bound to Reportable and Dismissable.
            neutralButton.setOnClickListener { onSecondaryChatClick(viewState, it) }
            negativeButton.setOnClickListener { onSecondaryActionClick(viewState, it) }
            positiveButton.setOnClickListener { onSecondaryCallClick(viewState, it) }

            if (shouldAnimate) {
                // Plays only when shouldAnimate is true.
                playFadeInQuinary(this)
            }
        }
}

/**
 * Handles the click event for the secondary dismiss action on the layout.
 *
 * This method triggers the `dismiss()` method when the user clicks on the secondary dismiss button.
 *
 * @param viewState The current state of the UI, used to call the `dismiss()` method.
 * @param view The view that was clicked.
 * @see WhatsappCtaProfileBinding
 */
private fun onSecondaryActionClick(viewState: CallActionListener, view: View) {
    (viewState as Dismissable).dismiss()
}

/**
 * Handles the click event for the secondary call action on the layout.
 *
 * This method triggers the `call()` method when the user clicks on the secondary call button.
 *
 * @param viewState The current state of the UI, used to call the `call()` method.
 * @param view The view that was clicked.
 * @see WhatsappCtaProfileBinding
 */
private fun onSecondaryCallClick(viewState: CallActionListener, view: View) {
    // Positive-button handler for the banner layout; no cast needed.
    viewState.call()

}

/**
 * Handles the click event for the neutral button on the layout.
 *
 * This method triggers the `report2()` method when the user clicks on the neutral button.
 *
 * @param viewState The current state of the UI, used to call the `report2()` method.
 * @param view The view that was clicked.
 * @see WhatsappCtaProfileBinding
 */
private fun onSecondaryChatClick(viewState: CallActionListener, view: View) {
    (viewState as Reportable).report2()

}
