/*
 * Chooses one of four contact call-to-action layouts for a contacted member, using the isVip and
 * isPremiumUser flags fixed at construction. The two VIP branches inflate their binding here and
 * wire each button to the matching MemberContactedState action. The two other branches hand
 * inflation and wiring to inflateActionsView and inflateContactOptionsView. Every branch checks
 * canAnimate before starting an entrance animation, and isSuper hides the card icon or is passed
 * on to the helper.
 */
package app.inbox.card2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.databinding.CtaRevampInboxCardBinding2
import app.databinding.InboxCardMergedContactBinding
import app.engagement.photorequest.FocUseCase
import com.gujaratishaadi.android.R
import engagement.BindingFactory
import engagement.callToAction.state.MemberContactedState
import com.github.florent37.viewanimator.ViewAnimator

class ContactCtaRenderer(
    private val isMale: Boolean,
    private val focUsecase: FocUseCase,
    private val canAnimate: Boolean,
    private val isSuper: Boolean,
    private val isPremiumUser: Boolean,
    private val isVip: Boolean
) : BindingFactory<MemberContactedState> {

    /**
     * Gives the her-form phrase when isMale is true and the him-form otherwise, always ending with
     * ", ". Both non-premium branches, VIP and non-VIP, use it.
     */
    private fun contactDirectlyText(context: Context) = buildString {
        if (isMale) {
            append(context.getString(R.string.to_contact_her_directly))
            append(", ")
        } else {
            append(context.getString(R.string.to_contact_him_directly))
            append(", ")
        }
    }

    override fun createBinding(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Example: isVip true with isPremiumUser false takes the second inner branch, which adds
        // the direct-contact button. isVip false with isPremiumUser true uses inflateActionsView.
        return if (isVip) {
            if (isPremiumUser){
                // Premium VIP layout has write message, remind and call consultant buttons, and no
                // direct-contact button.
                val binding = InboxCardMergedContactBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                )
                binding.ctaWriteMessage.setOnClickListener { viewState.writeMessage() }
                binding.ctaRemind.setOnClickListener { viewState.remind() }
                binding.ctaCallConsultant.setOnClickListener { viewState.callConsultant() }
                binding.ivIcon.isVisible = (!isSuper)
                if (canAnimate) {
                    // hidden until the entrance animation fades them in
                    arrayOf<View>(
                        binding.ctaWriteMessage,
                        binding.tvRemind,
                        binding.tvViewContact,
                        binding.tvWriteMessage,
                        binding.ctaRemind,
                        binding.ctaCallConsultant
                    ).forEach { it.alpha = 0f }
                    // The three buttons grow from zero scale to full size with an overshoot over
                    // 400 ms, and the three labels follow with a fade-in. The chain sets delays of
                    // 500 ms and then 300 ms, and ViewAnimator decides how they apply.
                    ViewAnimator.animate(binding.ctaRemind, binding.ctaWriteMessage, binding.ctaCallConsultant)
                        .scale(0f, 1f)
                        .alpha(1f)
                        .duration(400L)
                        .startDelay(500L)
                        .interpolator(OvershootInterpolator())
                        .andAnimate(binding.tvViewContact, binding.tvRemind, binding.tvWriteMessage)
                        .fadeIn()
                        .startDelay(300L)
                        .start()
                }
                binding
            } else {
                // Non-premium VIP layout has the same three actions plus a direct-contact button
                // and its caption, so the wiring covers four callbacks.
                val binding = CtaRevampInboxCardBinding2.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                )
                binding.ctaRemind.setOnClickListener { viewState.remind() }
                binding.ctaWriteMessage.setOnClickListener { viewState.writeMessage() }
                binding.ctaCallConsultant.setOnClickListener { viewState.callConsultant() }
                binding.tvContactDirectly.text = contactDirectlyText(context)
                binding.btnContactDirectly.setOnClickListener { viewState.contactDirectly() }
                binding.ivIcon.isVisible = (!isSuper)
                // Same hide-then-animate sequence on the same six views as the premium VIP branch;
                // the direct-contact caption and button are not animated.
                if (canAnimate) {
                    // hidden until the entrance animation fades them in
                    arrayOf<View>(
                        binding.ctaWriteMessage,
                        binding.tvRemind,
                        binding.tvViewContact,
                        binding.tvWriteMessage,
                        binding.ctaRemind,
                        binding.ctaCallConsultant
                    ).forEach { it.alpha = 0f }
                    ViewAnimator.animate(binding.ctaRemind, binding.ctaWriteMessage, binding.ctaCallConsultant)
                        .scale(0f, 1f)
                        .alpha(1f)
                        .duration(400L)
                        .startDelay(500L)
                        .interpolator(OvershootInterpolator())
                        .andAnimate(binding.tvViewContact, binding.tvRemind, binding.tvWriteMessage)
                        .fadeIn()
                        .startDelay(300L)
                        .start()
                }
                binding
            }
        } else {
            // In the non-VIP branches the helpers return an already wired binding, and this code
            // only picks which animation extension to run.
            if (isPremiumUser) {
                val binding = inflateActionsView(context, sceneRoot, viewState ,isSuper)
                if (canAnimate){
                    binding.animateRemindButtons()
                }
                binding
            } else {
                // The caption is built here, so the helper receives the gendered phrase rather
                // than the isMale flag.
                val binding = inflateContactOptionsView(context, sceneRoot, contactDirectlyText(context), viewState ,isSuper)
                if (canAnimate){
                    binding.animateContactButtons()
                }
                binding
            }
        }
    }
}
