/*
 * Inflates and animates the two contact-CTA card layouts that WhatsappCtaFinder chooses between.
 * Each inflate method inflates a binding unattached to sceneRoot, binds the same state object to
 * several layout variables and returns the binding for the caller to attach. Each animate method
 * takes one of those bindings, hides its six views, then fades and scales them back in through one
 * ViewAnimator chain.
 */
package app.profile.placeholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import app.actions.CallAction
import app.actions.Contactable
import app.actions.Reportable
import app.actions.Unblockable
import app.databinding.InboxCardWhatsappCtaBinding2
import app.databinding.InboxCardWhatsappCtaBinding3
import com.github.florent37.viewanimator.ViewAnimator

object CtaViewFactory {
    /**
     * The type bounds make one viewState serve as reason, card, CTA and contact data. A state that
     * lacks any of the four interfaces will not compile here. isSuper maps to the layout's visible
     * flag.
     */
    fun <T> inflateCaptionCta(
        context: Context,
        sceneRoot: ViewGroup,
        captionText: String,
        viewState: T,
        isSuper: Boolean
    ):InboxCardWhatsappCtaBinding2 where T : CallAction, T : Reportable, T : Unblockable, T: Contactable {
        val binding = InboxCardWhatsappCtaBinding2.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setMessage(captionText)
        binding.setVisible(isSuper)
        binding.setReasonInfo(viewState)
        binding.setCardInfo(viewState)
        binding.setCtaAction(viewState)
        binding.setWhatsappInfo(viewState)
        return binding
    }

    /**
     * Binds viewState to all three item slots, so it only needs the call, report and unblock
     * interfaces. Here isSuper becomes the premium flag instead of a visibility flag.
     */
    fun<T> inflateFreeAccessCta(
        context: Context,
        sceneRoot: ViewGroup,
        viewState: T,
        isSuper: Boolean
    ):InboxCardWhatsappCtaBinding3 where T: CallAction, T: Reportable, T: Unblockable{
        val binding = InboxCardWhatsappCtaBinding3.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setPrimaryItem(viewState)
        binding.setSecondaryItem(viewState)
        binding.setTertiaryItem(viewState)

        binding.setPremium(isSuper)

        return binding
    }

    /**
     * All six views are set to alpha 0 before the ViewAnimator chain starts, so none is seen at full
     * opacity first.
     */
    fun animateCaptionCta(binding: InboxCardWhatsappCtaBinding2) {
        listOf(
            binding.ctaWhatsapp,
            binding.tvMessage,
            binding.tvViewContact,
            binding.tvWhatsapp,
            binding.ctaWriteMessage,
            binding.ctaViewContact
        ).forEach { v -> v.alpha = 0f }

        // The three CTA buttons scale from 0 to 1 and reach alpha 1 with an overshoot
        // interpolator, using 400 ms duration and 500 ms delay. andAnimate adds the three labels
        // to the same chain with fadeIn and a 300 ms delay.
        ViewAnimator.animate(binding.ctaWriteMessage, binding.ctaWhatsapp, binding.ctaViewContact)
            .scale(0f, 1f)
            .alpha(1f)
            .duration(400L)
            .startDelay(500)
            .interpolator(OvershootInterpolator())
            .andAnimate(binding.tvViewContact, binding.tvMessage, binding.tvWhatsapp)
            .fadeIn()
            .startDelay(300L)
            .start()
    }

    /**
     * Uses the same reset list and animation values as animateCaptionCta, on the free-access
     * binding, which exposes the same six view names. WhatsappCtaFinder calls it when it inflated
     * the FREE_ACCESS card.
     */
    fun animatePremiumCta(binding: InboxCardWhatsappCtaBinding3) {
        // Reset all views to invisible
        listOf(
            binding.ctaWhatsapp,
            binding.tvMessage,
            binding.tvViewContact,
            binding.tvWhatsapp,
            binding.ctaWriteMessage,
            binding.ctaViewContact
        ).forEach { v -> v.alpha = 0f }

        // Animate the CTA buttons first, then the labels
        ViewAnimator.animate(binding.ctaWriteMessage, binding.ctaWhatsapp, binding.ctaViewContact)
            .scale(0f, 1f)
            .alpha(1f)
            .duration(400L)
            .startDelay(500)
            .interpolator(OvershootInterpolator())
            .andAnimate(binding.tvViewContact, binding.tvMessage, binding.tvWhatsapp)
            .fadeIn()
            .startDelay(300L)
            .start()
    }


}
