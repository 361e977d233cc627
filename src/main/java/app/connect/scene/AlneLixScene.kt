/*
 * Builds the call-to-action layout for a member who has not been contacted and wires its buttons
 * to NotContactedState actions. createBinding picks a layout from the ignored and VIP state and
 * from AlneLixCtaState, and saves three of the layout types in fields. Later, onAction replays a
 * morph on the send-message button of a saved non-VIP layout after a tap, holding animLock until
 * it ends, and showAlneLixLimit shows the daily-limit tooltip on a saved layout's btnAlneLix.
 * createBinding has to run first, or neither callback has anything to act on.
 */
package app.connect.scene

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import animation.AlneLixAnimations
import app.actions.AlneLixCtaState
import app.databinding.CtaRevampNotContactedDrBinding
import app.databinding.MemberIgnoredProfileBinding2
import app.databinding.NotContactedCtaBinding2
import app.databinding.NotContactedVipAlneLixBinding
import app.databinding.VipNotContactedCtaBinding
import app.premium2.DailyLimitListener
import app.alnelix.MorphButtonAnimator
import app.alnelix.ui.AlneLixUiHelpers
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.isDrawnAndVisibleOnScreen
import callbacks.ActionCallback
import engagement.BindingFactory
import app.relationship.cta2.AnimLock
import engagement.callToAction.state.NotContactedState

/**
 * Both the ActionCallback and DailyLimitListener callbacks act on the bindings saved by the most
 * recent createBinding. They do nothing for layouts that were not saved.
 */
class AlneLixScene(
        private val isMale: Boolean,
        val animLock: AnimLock,
        private val mAlneLixCtaState: AlneLixCtaState
): BindingFactory<NotContactedState>, ActionCallback, DailyLimitListener {

    /**
     * At most one of these three is non-null at a time: createBinding clears all of them and then
     * saves only the layout it inflates, when it is one of these types.
     */
    private var layoutNotContacted: NotContactedCtaBinding2? = null
    private var layoutNotContactedAlneLix: CtaRevampNotContactedDrBinding? = null
    private var layoutNotContactedVipAlneLix: NotContactedVipAlneLixBinding? = null
    /**
     * The send-message taps set this to true, and onAction resets it to false.
     */
    private var clicked = false

    override fun createBinding(context: Context, viewState: NotContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        // Cleared first so the callbacks never act on a layout from an earlier call. The ignored
        // and plain VIP layouts leave all three null, so onAction and showAlneLixLimit then do
        // nothing.
        layoutNotContacted = null
        layoutNotContactedAlneLix = null
        layoutNotContactedVipAlneLix = null
        // Ignored is checked before VIP, so an ignored VIP member still gets the ignored layout,
        // whose remind button calls connect.
        val vb = if (viewState.isIgnored()) {
            // Show ignored UI
            MemberIgnoredProfileBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                btnRemind.setOnClickListener { viewState.connect() }
            }
        } else if (viewState.isVip()) {
            // Show premium UI
            if (mAlneLixCtaState.getCanShowCta() && mAlneLixCtaState.isVipCtaEnabled()) {
                // The VIP AlneLix layout needs both getCanShowCta and isVipCtaEnabled. If either
                // is false, the plain VIP layout below is used and nothing is saved.
                NotContactedVipAlneLixBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    // Set onboarding action
                    btnAlneLixOnBoarding.isVisible = mAlneLixCtaState.getCanShowOnBoardingCta()
                    if (mAlneLixCtaState.getCanShowOnBoardingCta()) AlneLixAnimations.animateTileIn(this)
                    btnAlneLixOnBoarding.setOnClickListener { viewState.reset() }
                    firstButton.setOnClickListener { viewState.remind() }
                    // Set connect action
                    secondButton.setOnClickListener { viewState.connect() }
                    // Set super connect action
                    btnAlneLix.setOnClickListener {
                        // When isDoubleClicked reports true, the tap is dropped and reset is not
                        // called. The onboarding button above has no such check.
                        if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                        viewState.reset()
                    }
                    // Save layout
                    layoutNotContactedVipAlneLix = this
                }
            } else {
                VipNotContactedCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    profileImage.setOnClickListener { viewState.remind() }
                    // Set connect action
                    secondaryImage.setOnClickListener { viewState.connect() }
                }
            }
        } else {
            // Show non-premium UI
            if (mAlneLixCtaState.getCanShowCta()) {
                CtaRevampNotContactedDrBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    // Set onboarding action
                    btnAlneLixOnBoarding.setOnClickListener { viewState.reset() }
                    btnAlneLixOnBoarding.isVisible = mAlneLixCtaState.getCanShowOnBoardingCta()
                    if (mAlneLixCtaState.getCanShowOnBoardingCta()) AlneLixAnimations.animateSlideOut(this)
                    // Set connect action
                    btnSendMessage.setOnClickListener {
                        // Only this button and the one in the plain non-VIP layout set the flag.
                        // Other connect taps, such as the VIP secondButton, never trigger the
                        // morph.
                        clicked = true
                        viewState.connect()
                    }
                    // Set super connect action
                    btnAlneLix.setOnClickListener {
                        if (ZalvaraUtils.isDoubleClicked()) return@setOnClickListener
                        viewState.reset()
                    }
                    // Save layout
                    layoutNotContactedAlneLix = this
                }
            } else {
                NotContactedCtaBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    // Set connect action
                    btnSendMessage.setOnClickListener {
                        clicked = true
                        viewState.connect()
                    }
                    // Save layout
                    layoutNotContacted = this
                }
            }
        }

        return vb
    }

    override fun onAction() {
        // Each saved non-VIP layout is animated with the flag as it stands. For example, a
        // send-message tap sets clicked to true, the next onAction plays the morph and clears it,
        // and a second onAction with no new tap plays nothing. The VIP AlneLix layout is not
        // animated here.
        layoutNotContacted?.let { animateNotContacted(this.clicked, it) }
        layoutNotContactedAlneLix?.let { animateNotContactedAlneLix(this.clicked, it) }
        clicked = false
    }

    override fun showAlneLixLimit(alneLixDailyLimit: Int, onFinished: () -> Unit) {
        // Daily limit tooltip for non VIP
        layoutNotContactedAlneLix?.btnAlneLix?.run {
            if (isDrawnAndVisibleOnScreen()) {
                AlneLixUiHelpers.showReplenishTooltip(this, alneLixDailyLimit) { onFinished() }
            }
        }
        // Daily limit tooltip for VIP
        layoutNotContactedVipAlneLix?.btnAlneLix?.run {
            if (isDrawnAndVisibleOnScreen()) {
                AlneLixUiHelpers.showReplenishTooltip(this, alneLixDailyLimit) { onFinished() }
            }
        }
    }

    private fun animateNotContacted(clicked: Boolean, layoutNotContacted: NotContactedCtaBinding2) {
        if (clicked) {
            // The lock is taken before the morph starts and released only from onAnimationEnd, so
            // it stays held for the whole animation. When the flag is false, neither the lock nor
            // the morph runs.
            animLock.lock()

            val morphAnimator = MorphButtonAnimator(layoutNotContacted.btnSendMessage)
            morphAnimator.setListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    animLock.release()
                }
            })
            morphAnimator.play()
        }
    }

    private fun animateNotContactedAlneLix(clicked: Boolean, layoutNotContacted: CtaRevampNotContactedDrBinding) {
        if (clicked) {
            animLock.lock()

            val morphAnimator = MorphButtonAnimator(layoutNotContacted.btnSendMessage)
            morphAnimator.setListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}
                override fun onAnimationRepeat(animation: Animation?) {}
                override fun onAnimationEnd(animation: Animation?) {
                    animLock.release()
                }
            })
            morphAnimator.play()
        }
    }

}
